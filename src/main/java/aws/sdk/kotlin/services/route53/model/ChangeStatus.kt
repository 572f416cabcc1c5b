/*
 * Maps the change status strings PENDING and INSYNC to the Pending and Insync singletons, with
 * SdkUnknown keeping any other string; fromValue performs the mapping.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * Whether a change has reached all Route 53 DNS servers.
 */
public sealed class ChangeStatus {
    public abstract val value: String

    public object Pending : ChangeStatus() {
        override val value: String = "PENDING"
        override fun toString(): String = "Pending"
    }

    public object Insync : ChangeStatus() {
        override val value: String = "INSYNC"
        override fun toString(): String = "Insync"
    }

    public data class SdkUnknown(override val value: String) : ChangeStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only: fromValue("Pending") returns SdkUnknown("Pending"), since the known
         * values are upper case.
         */
        public fun fromValue(value: String): ChangeStatus = when (value) {
            "PENDING" -> Pending
            "INSYNC" -> Insync
            else -> SdkUnknown(value)
        }
    }
}
