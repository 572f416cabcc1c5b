/*
 * Models health check element names as a sealed class of singletons plus SdkUnknown, which keeps
 * any other string so values outside the known set survive a round trip. fromValue maps a string
 * to its object, and value gives the string back.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * A health check element that an update can reset to its default.
 */
public sealed class ResettableElementName {
    public abstract val value: String

    public object FullyQualifiedDomainName : ResettableElementName() {
        override val value: String = "FullyQualifiedDomainName"
        override fun toString(): String = "FullyQualifiedDomainName"
    }

    public object Regions : ResettableElementName() {
        override val value: String = "Regions"
        override fun toString(): String = "Regions"
    }

    public object ResourcePath : ResettableElementName() {
        override val value: String = "ResourcePath"
        override fun toString(): String = "ResourcePath"
    }

    public object ChildHealthChecks : ResettableElementName() {
        override val value: String = "ChildHealthChecks"
        override fun toString(): String = "ChildHealthChecks"
    }

    /**
     * As a data class it compares by content, so SdkUnknown("X") == SdkUnknown("X"), while each
     * known name is a single object.
     */
    public data class SdkUnknown(override val value: String) : ResettableElementName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Regions" gives Regions, but "regions" gives
         * SdkUnknown("regions"); the function never throws.
         */
        public fun fromValue(value: String): ResettableElementName = when (value) {
            "FullyQualifiedDomainName" -> FullyQualifiedDomainName
            "Regions" -> Regions
            "ResourcePath" -> ResourcePath
            "ChildHealthChecks" -> ChildHealthChecks
            else -> SdkUnknown(value)
        }
    }
}
