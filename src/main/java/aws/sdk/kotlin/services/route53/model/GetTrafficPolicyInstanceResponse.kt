/*
 * Returns one required traffic policy instance. The companion invoke creates a builder, runs the
 * caller's block on it and builds, and the constructor throws IllegalArgumentException if the
 * instance was never set.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetTrafficPolicyInstance.
 */
public class GetTrafficPolicyInstanceResponse private constructor(builder: Builder) {
    public val trafficPolicyInstance: TrafficPolicyInstance = requireNotNull(builder.trafficPolicyInstance) { "A non-null value must be provided for trafficPolicyInstance" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetTrafficPolicyInstanceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var trafficPolicyInstance: TrafficPolicyInstance? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetTrafficPolicyInstanceResponse = GetTrafficPolicyInstanceResponse(this)

        internal fun correctErrors(): Builder {
            // A null field is filled with the result of TrafficPolicyInstance's own builder and
            // correctErrors, so the later requireNotNull passes.
            if (trafficPolicyInstance == null) trafficPolicyInstance = TrafficPolicyInstance.Builder().correctErrors().build()
            return this
        }
    }
}
