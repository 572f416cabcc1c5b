/*
 * Maps limit names to two singleton objects, or to an SdkUnknown that keeps any other string, so
 * unlisted limit names still round-trip through value.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * A limit that applies to one hosted zone.
 */
public sealed class HostedZoneLimitType {
    public abstract val value: String

    public object MaxRrsetsByZone : HostedZoneLimitType() {
        override val value: String = "MAX_RRSETS_BY_ZONE"
        override fun toString(): String = "MaxRrsetsByZone"
    }

    public object MaxVpcsAssociatedByZone : HostedZoneLimitType() {
        override val value: String = "MAX_VPCS_ASSOCIATED_BY_ZONE"
        override fun toString(): String = "MaxVpcsAssociatedByZone"
    }

    public data class SdkUnknown(override val value: String) : HostedZoneLimitType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, "MAX_RRSETS_BY_ZONE" gives MaxRrsetsByZone, while the lowercase
         * "max_rrsets_by_zone" gives SdkUnknown, since matching is exact.
         */
        public fun fromValue(value: String): HostedZoneLimitType = when (value) {
            "MAX_RRSETS_BY_ZONE" -> MaxRrsetsByZone
            "MAX_VPCS_ASSOCIATED_BY_ZONE" -> MaxVpcsAssociatedByZone
            else -> SdkUnknown(value)
        }
    }
}
