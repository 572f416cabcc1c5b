/*
 * Holds one page of traffic policy summaries with its paging state: whether the list was
 * truncated, the identifier marker and the page size. All four fields are required, so build
 * throws IllegalArgumentException on the first null one, checked in declaration order;
 * correctErrors replaces every null with a default so that build then succeeds.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of ListTrafficPolicies.
 */
public class ListTrafficPoliciesResponse private constructor(builder: Builder) {
    public val trafficPolicySummaries: List<TrafficPolicySummary> = requireNotNull(builder.trafficPolicySummaries) { "A non-null value must be provided for trafficPolicySummaries" }
    public val truncated: Boolean = requireNotNull(builder.truncated) { "A non-null value must be provided for truncated" }
    public val trafficPolicyIdMarker: String = requireNotNull(builder.trafficPolicyIdMarker) { "A non-null value must be provided for trafficPolicyIdMarker" }
    public val maxItems: Int = requireNotNull(builder.maxItems) { "A non-null value must be provided for maxItems" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTrafficPoliciesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var trafficPolicySummaries: List<TrafficPolicySummary>? = null
        public var truncated: Boolean? = null
        public var trafficPolicyIdMarker: String? = null
        public var maxItems: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTrafficPoliciesResponse = ListTrafficPoliciesResponse(this)

        /**
         * For example, a builder with only truncated = true ends with an empty list, an empty
         * marker, maxItems 0 and truncated still true, because only null fields are replaced.
         */
        internal fun correctErrors(): Builder {
            if (trafficPolicySummaries == null) trafficPolicySummaries = emptyList()
            if (truncated == null) truncated = false
            if (trafficPolicyIdMarker == null) trafficPolicyIdMarker = ""
            if (maxItems == null) maxItems = 0
            return this
        }
    }
}
