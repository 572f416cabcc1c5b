/*
 * Maps the failover strings PRIMARY and SECONDARY to singleton objects and wraps any other string
 * in SdkUnknown, so an unrecognised value is kept instead of rejected. fromValue does the
 * string-to-object mapping, and values lists the known objects.
 */
package aws.sdk.kotlin.services.route53.model

public sealed class ResourceRecordSetFailover {
    public abstract val value: kotlin.String

    public object Primary : ResourceRecordSetFailover() {
        override val value: kotlin.String = "PRIMARY"
        
        override fun toString(): kotlin.String = "Primary"
    }

    public object Secondary : ResourceRecordSetFailover() {
        override val value: kotlin.String = "SECONDARY"
        
        override fun toString(): kotlin.String = "Secondary"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResourceRecordSetFailover() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "primary" becomes SdkUnknown("primary").
         */
        public fun fromValue(value: kotlin.String): ResourceRecordSetFailover = when (value) {
            "PRIMARY" -> Primary
            "SECONDARY" -> Secondary
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ResourceRecordSetFailover> = getValues()

        private fun getValues(): kotlin.collections.List<ResourceRecordSetFailover> = valuesDelegate.value

        /**
         * The list is built once on first use and holds only Primary and Secondary, never
         * SdkUnknown.
         */
        private val valuesDelegate = lazy<kotlin.collections.List<ResourceRecordSetFailover>>{ kotlin.collections.listOf(
            Primary,
            Secondary)
        }

    }
}
