/*
 * Represents an account limit type as a closed set of five singleton objects plus SdkUnknown,
 * which carries any other string. Each object pairs an upper-case value with a PascalCase
 * toString. The companion's fromValue turns a string back into its object, so callers can match
 * exhaustively on the sealed type while unfamiliar strings still survive through value.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * A limit that applies to an account.
 */
public sealed class AccountLimitType {
    /**
     * This is the exact string fromValue matches on. toString gives a display name instead, so
     * read value wherever the original string is needed.
     */
    public abstract val value: String

    public object MaxHealthChecksByOwner : AccountLimitType() {
        override val value: String = "MAX_HEALTH_CHECKS_BY_OWNER"
        override fun toString(): String = "MaxHealthChecksByOwner"
    }

    public object MaxHostedZonesByOwner : AccountLimitType() {
        override val value: String = "MAX_HOSTED_ZONES_BY_OWNER"
        override fun toString(): String = "MaxHostedZonesByOwner"
    }

    public object MaxTrafficPolicyInstancesByOwner : AccountLimitType() {
        override val value: String = "MAX_TRAFFIC_POLICY_INSTANCES_BY_OWNER"
        override fun toString(): String = "MaxTrafficPolicyInstancesByOwner"
    }

    public object MaxReusableDelegationSetsByOwner : AccountLimitType() {
        override val value: String = "MAX_REUSABLE_DELEGATION_SETS_BY_OWNER"
        override fun toString(): String = "MaxReusableDelegationSetsByOwner"
    }

    public object MaxTrafficPoliciesByOwner : AccountLimitType() {
        override val value: String = "MAX_TRAFFIC_POLICIES_BY_OWNER"
        override fun toString(): String = "MaxTrafficPoliciesByOwner"
    }

    public data class SdkUnknown(override val value: String) : AccountLimitType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("max_hosted_zones_by_owner") yields
         * SdkUnknown, not MaxHostedZonesByOwner.
         */
        public fun fromValue(value: String): AccountLimitType = when (value) {
            "MAX_HEALTH_CHECKS_BY_OWNER" -> MaxHealthChecksByOwner
            "MAX_HOSTED_ZONES_BY_OWNER" -> MaxHostedZonesByOwner
            "MAX_TRAFFIC_POLICY_INSTANCES_BY_OWNER" -> MaxTrafficPolicyInstancesByOwner
            "MAX_REUSABLE_DELEGATION_SETS_BY_OWNER" -> MaxReusableDelegationSetsByOwner
            "MAX_TRAFFIC_POLICIES_BY_OWNER" -> MaxTrafficPoliciesByOwner
            else -> SdkUnknown(value)
        }
    }
}
