/*
 * Maps check-kind strings in upper snake case to eight singleton objects plus an SdkUnknown
 * fallback. value holds the string form, for example "HTTP_STR_MATCH", while toString gives the
 * Kotlin name, for example "HttpStrMatch". A sealed when can therefore cover every kind.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * The kind of check a health check makes.
 */
public sealed class HealthCheckType {
    public abstract val value: String

    public object Http : HealthCheckType() {
        override val value: String = "HTTP"
        override fun toString(): String = "Http"
    }

    public object Https : HealthCheckType() {
        override val value: String = "HTTPS"
        override fun toString(): String = "Https"
    }

    public object HttpStrMatch : HealthCheckType() {
        override val value: String = "HTTP_STR_MATCH"
        override fun toString(): String = "HttpStrMatch"
    }

    public object HttpsStrMatch : HealthCheckType() {
        override val value: String = "HTTPS_STR_MATCH"
        override fun toString(): String = "HttpsStrMatch"
    }

    public object Tcp : HealthCheckType() {
        override val value: String = "TCP"
        override fun toString(): String = "Tcp"
    }

    public object Calculated : HealthCheckType() {
        override val value: String = "CALCULATED"
        override fun toString(): String = "Calculated"
    }

    public object CloudwatchMetric : HealthCheckType() {
        override val value: String = "CLOUDWATCH_METRIC"
        override fun toString(): String = "CloudwatchMetric"
    }

    public object RecoveryControl : HealthCheckType() {
        override val value: String = "RECOVERY_CONTROL"
        override fun toString(): String = "RecoveryControl"
    }

    /**
     * HealthCheckConfig's correctErrors uses this class, holding "no value provided", when no type
     * was set. A data class, so equal strings give equal instances.
     */
    public data class SdkUnknown(override val value: String) : HealthCheckType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact: "TCP" gives Tcp, but "tcp" gives SdkUnknown("tcp"). Because
         * SdkUnknown keeps its input, fromValue(x).value equals x for every string x.
         */
        public fun fromValue(value: String): HealthCheckType = when (value) {
            "HTTP" -> Http
            "HTTPS" -> Https
            "HTTP_STR_MATCH" -> HttpStrMatch
            "HTTPS_STR_MATCH" -> HttpsStrMatch
            "TCP" -> Tcp
            "CALCULATED" -> Calculated
            "CLOUDWATCH_METRIC" -> CloudwatchMetric
            "RECOVERY_CONTROL" -> RecoveryControl
            else -> SdkUnknown(value)
        }
    }
}
