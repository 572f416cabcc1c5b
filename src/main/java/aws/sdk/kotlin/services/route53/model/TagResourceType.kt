/*
 * Lists the two resource kinds that tags belong to as singletons with lower-case value strings,
 * with SdkUnknown holding any other string.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * The kind of resource that tags belong to.
 */
public sealed class TagResourceType {
    public abstract val value: String

    public object Healthcheck : TagResourceType() {
        override val value: String = "healthcheck"
        override fun toString(): String = "Healthcheck"
    }

    public object Hostedzone : TagResourceType() {
        override val value: String = "hostedzone"
        override fun toString(): String = "Hostedzone"
    }

    public data class SdkUnknown(override val value: String) : TagResourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Values are lower-case and matched exactly, so "Hostedzone" or "HOSTEDZONE" becomes
         * SdkUnknown rather than Hostedzone.
         */
        public fun fromValue(value: String): TagResourceType = when (value) {
            "healthcheck" -> Healthcheck
            "hostedzone" -> Hostedzone
            else -> SdkUnknown(value)
        }
    }
}
