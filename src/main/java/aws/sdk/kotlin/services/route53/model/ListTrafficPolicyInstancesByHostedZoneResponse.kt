/*
 * Holds one page of traffic policy instances for a hosted zone together with its paging state. The
 * list, the truncated flag and the page size are required, and build throws
 * IllegalArgumentException on the first null among them; the name and type markers are optional.
 * correctErrors fills only the three required fields, so absent markers stay null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of ListTrafficPolicyInstancesByHostedZone.
 */
public class ListTrafficPolicyInstancesByHostedZoneResponse private constructor(builder: Builder) {
    public val trafficPolicyInstances: List<TrafficPolicyInstance> = requireNotNull(builder.trafficPolicyInstances) { "A non-null value must be provided for trafficPolicyInstances" }
    /**
     * The name marker and the type marker are independent nullable fields; either can be set
     * without the other.
     */
    public val trafficPolicyInstanceNameMarker: String? = builder.trafficPolicyInstanceNameMarker
    public val trafficPolicyInstanceTypeMarker: RrType? = builder.trafficPolicyInstanceTypeMarker
    public val truncated: Boolean = requireNotNull(builder.truncated) { "A non-null value must be provided for truncated" }
    public val maxItems: Int = requireNotNull(builder.maxItems) { "A non-null value must be provided for maxItems" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTrafficPolicyInstancesByHostedZoneResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var trafficPolicyInstances: List<TrafficPolicyInstance>? = null
        public var trafficPolicyInstanceNameMarker: String? = null
        public var trafficPolicyInstanceTypeMarker: RrType? = null
        public var truncated: Boolean? = null
        public var maxItems: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTrafficPolicyInstancesByHostedZoneResponse = ListTrafficPolicyInstancesByHostedZoneResponse(this)

        internal fun correctErrors(): Builder {
            if (trafficPolicyInstances == null) trafficPolicyInstances = emptyList()
            if (truncated == null) truncated = false
            // Zero is only a default for an absent value; after build it cannot be told apart from
            // a page size of zero that was actually set.
            if (maxItems == null) maxItems = 0
            return this
        }
    }
}
