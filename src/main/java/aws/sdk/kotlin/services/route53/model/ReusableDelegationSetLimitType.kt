/*
 * Models the reusable delegation set limit type as a closed set with one known value,
 * MAX_ZONES_BY_REUSABLE_DELEGATION_SET, plus SdkUnknown for any other string. fromValue converts a
 * raw string, and values returns the known objects.
 */
package aws.sdk.kotlin.services.route53.model

public sealed class ReusableDelegationSetLimitType {
    public abstract val value: kotlin.String

    public object MaxZonesByReusableDelegationSet : ReusableDelegationSetLimitType() {
        override val value: kotlin.String = "MAX_ZONES_BY_REUSABLE_DELEGATION_SET"
        
        override fun toString(): kotlin.String = "MaxZonesByReusableDelegationSet"
    }

    /**
     * Holds any string fromValue does not recognise, and equality compares the wrapped string.
     * ReusableDelegationSetLimit's correctErrors also uses it as a placeholder when the type is
     * missing.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReusableDelegationSetLimitType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ReusableDelegationSetLimitType = when (value) {
            "MAX_ZONES_BY_REUSABLE_DELEGATION_SET" -> MaxZonesByReusableDelegationSet
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ReusableDelegationSetLimitType> = getValues()

        private fun getValues(): kotlin.collections.List<ReusableDelegationSetLimitType> = valuesDelegate.value

        /**
         * Built lazily on the first values call, and it lists only
         * MaxZonesByReusableDelegationSet.
         */
        private val valuesDelegate = lazy<kotlin.collections.List<ReusableDelegationSetLimitType>>{ kotlin.collections.listOf(
            MaxZonesByReusableDelegationSet)
        }

    }
}
