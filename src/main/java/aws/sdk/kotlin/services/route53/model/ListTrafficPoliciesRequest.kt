/*
 * Holds the optional page size and the traffic policy identifier marker for listing traffic
 * policies; build copies both as given and never throws.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists traffic policies.
 */
public class ListTrafficPoliciesRequest private constructor(builder: Builder) {
    public val maxItems: Int? = builder.maxItems
    public val trafficPolicyIdMarker: String? = builder.trafficPolicyIdMarker

    public companion object {
        /**
         * Builder's constructor is internal, so callers outside the module create requests only
         * through this invoke block.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListTrafficPoliciesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxItems: Int? = null
        public var trafficPolicyIdMarker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTrafficPoliciesRequest = ListTrafficPoliciesRequest(this)
    }
}
