/*
 * Holds the optional inputs for creating a traffic policy instance: zone id, name, TTL, policy id
 * and policy version. A builder fills them, and they are copied without validation.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a traffic policy instance.
 */
public class CreateTrafficPolicyInstanceRequest private constructor(builder: Builder) {
    public val hostedZoneId: String? = builder.hostedZoneId
    public val name: String? = builder.name
    /**
     * Long, unlike the Int version field below. Neither number is range-checked here, so a
     * negative value passes through as given.
     */
    public val ttl: Long? = builder.ttl
    public val trafficPolicyId: String? = builder.trafficPolicyId
    public val trafficPolicyVersion: Int? = builder.trafficPolicyVersion

    public companion object {
        /**
         * Usage: CreateTrafficPolicyInstanceRequest { ttl = 60 } yields ttl 60 and every other
         * field null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateTrafficPolicyInstanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null
        public var name: String? = null
        public var ttl: Long? = null
        public var trafficPolicyId: String? = null
        public var trafficPolicyVersion: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTrafficPolicyInstanceRequest = CreateTrafficPolicyInstanceRequest(this)
    }
}
