/*
 * Reports the account's traffic policy instance count. Unlike the hosted zone and health check
 * counts in this package, it is an Int rather than a Long, and it must be set before build() or
 * requireNotNull throws.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetTrafficPolicyInstanceCount.
 */
public class GetTrafficPolicyInstanceCountResponse private constructor(builder: Builder) {
    public val trafficPolicyInstanceCount: Int = requireNotNull(builder.trafficPolicyInstanceCount) { "A non-null value must be provided for trafficPolicyInstanceCount" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetTrafficPolicyInstanceCountResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var trafficPolicyInstanceCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetTrafficPolicyInstanceCountResponse = GetTrafficPolicyInstanceCountResponse(this)

        internal fun correctErrors(): Builder {
            // The fallback is the Int 0, matching the field's type. A count that is already set,
            // including a negative one, is kept as it is.
            if (trafficPolicyInstanceCount == null) trafficPolicyInstanceCount = 0
            return this
        }
    }
}
