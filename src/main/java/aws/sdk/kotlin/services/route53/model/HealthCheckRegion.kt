/*
 * Maps region strings to a closed set of eight singleton objects plus an SdkUnknown fallback, so a
 * when over the type can be exhaustive. fromValue turns a string into an instance, value gives the
 * exact string back, and toString returns the Kotlin name, not the string.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * A region that health checkers run from.
 */
public sealed class HealthCheckRegion {
    public abstract val value: String

    public object UsEast1 : HealthCheckRegion() {
        override val value: String = "us-east-1"
        override fun toString(): String = "UsEast1"
    }

    public object UsWest1 : HealthCheckRegion() {
        override val value: String = "us-west-1"
        override fun toString(): String = "UsWest1"
    }

    public object UsWest2 : HealthCheckRegion() {
        override val value: String = "us-west-2"
        override fun toString(): String = "UsWest2"
    }

    public object EuWest1 : HealthCheckRegion() {
        override val value: String = "eu-west-1"
        override fun toString(): String = "EuWest1"
    }

    public object ApSoutheast1 : HealthCheckRegion() {
        override val value: String = "ap-southeast-1"
        override fun toString(): String = "ApSoutheast1"
    }

    public object ApSoutheast2 : HealthCheckRegion() {
        override val value: String = "ap-southeast-2"
        override fun toString(): String = "ApSoutheast2"
    }

    public object ApNortheast1 : HealthCheckRegion() {
        override val value: String = "ap-northeast-1"
        override fun toString(): String = "ApNortheast1"
    }

    public object SaEast1 : HealthCheckRegion() {
        override val value: String = "sa-east-1"
        override fun toString(): String = "SaEast1"
    }

    /**
     * A data class, so two SdkUnknown instances holding the same string compare equal, while the
     * named objects are singletons and compare by identity.
     */
    public data class SdkUnknown(override val value: String) : HealthCheckRegion() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "eu-west-1" gives EuWest1, while
         * "EU-WEST-1" or "eu-central-1" gives SdkUnknown holding that string. In each case value
         * returns the input unchanged.
         */
        public fun fromValue(value: String): HealthCheckRegion = when (value) {
            "us-east-1" -> UsEast1
            "us-west-1" -> UsWest1
            "us-west-2" -> UsWest2
            "eu-west-1" -> EuWest1
            "ap-southeast-1" -> ApSoutheast1
            "ap-southeast-2" -> ApSoutheast2
            "ap-northeast-1" -> ApNortheast1
            "sa-east-1" -> SaEast1
            else -> SdkUnknown(value)
        }
    }
}
