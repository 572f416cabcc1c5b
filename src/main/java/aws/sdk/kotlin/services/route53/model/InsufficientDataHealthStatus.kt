/*
 * Maps health status strings used when an alarm lacks data onto three singletons. SdkUnknown holds
 * any other string, so a new status from the service parses instead of failing.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * The status a health check takes while its alarm has too little data.
 */
public sealed class InsufficientDataHealthStatus {
    public abstract val value: String

    public object Healthy : InsufficientDataHealthStatus() {
        override val value: String = "Healthy"
        override fun toString(): String = "Healthy"
    }

    public object Unhealthy : InsufficientDataHealthStatus() {
        override val value: String = "Unhealthy"
        override fun toString(): String = "Unhealthy"
    }

    public object LastKnownStatus : InsufficientDataHealthStatus() {
        override val value: String = "LastKnownStatus"
        override fun toString(): String = "LastKnownStatus"
    }

    /**
     * As a data class, two SdkUnknown values are equal when their strings match, while each known
     * status is a single object that is compared by identity.
     */
    public data class SdkUnknown(override val value: String) : InsufficientDataHealthStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares the whole string exactly. "Unhealthy" yields Unhealthy, but "unhealthy" or
         * "Last Known Status" yields SdkUnknown holding the input unchanged.
         */
        public fun fromValue(value: String): InsufficientDataHealthStatus = when (value) {
            "Healthy" -> Healthy
            "Unhealthy" -> Unhealthy
            "LastKnownStatus" -> LastKnownStatus
            else -> SdkUnknown(value)
        }
    }
}
