/*
 * Maps hosted zone type strings to a closed set of values. SdkUnknown keeps any unrecognised
 * string, so value gives back exactly what was parsed.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * A kind of hosted zone to list.
 */
public sealed class HostedZoneType {
    public abstract val value: String

    public object PrivateHostedZone : HostedZoneType() {
        override val value: String = "PrivateHostedZone"
        override fun toString(): String = "PrivateHostedZone"
    }

    public data class SdkUnknown(override val value: String) : HostedZoneType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. "PrivateHostedZone" yields the singleton, while
         * "privatehostedzone" yields SdkUnknown("privatehostedzone").
         */
        public fun fromValue(value: String): HostedZoneType = when (value) {
            "PrivateHostedZone" -> PrivateHostedZone
            else -> SdkUnknown(value)
        }
    }
}
