/*
 * Request with no fields: GetTrafficPolicyInstanceCountRequest {} builds it directly, since the
 * builder has nothing to set and build() performs no checks.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts the traffic policy instances of the account.
 */
public class GetTrafficPolicyInstanceCountRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetTrafficPolicyInstanceCountRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetTrafficPolicyInstanceCountRequest = GetTrafficPolicyInstanceCountRequest(this)
    }
}
