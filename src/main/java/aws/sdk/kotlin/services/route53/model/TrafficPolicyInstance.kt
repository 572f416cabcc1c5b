/*
 * Describes a traffic policy instance: the hosted zone and name it applies to, its TTL, state and
 * message, and the policy id, version and record type behind it. All nine fields are required, and
 * the constructor throws on any null. A builder whose values may be absent should therefore go
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Resource record sets that a traffic policy created.
 */
public class TrafficPolicyInstance private constructor(builder: Builder) {
    /**
     * Each requireNotNull throws IllegalArgumentException naming the field and stops at the first
     * null in declaration order, so an empty builder fails on id.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val hostedZoneId: String = requireNotNull(builder.hostedZoneId) { "A non-null value must be provided for hostedZoneId" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Held as a Long, unlike the Int version field below.
     */
    public val ttl: Long = requireNotNull(builder.ttl) { "A non-null value must be provided for ttl" }
    public val state: String = requireNotNull(builder.state) { "A non-null value must be provided for state" }
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val trafficPolicyId: String = requireNotNull(builder.trafficPolicyId) { "A non-null value must be provided for trafficPolicyId" }
    public val trafficPolicyVersion: Int = requireNotNull(builder.trafficPolicyVersion) { "A non-null value must be provided for trafficPolicyVersion" }
    public val trafficPolicyType: RrType = requireNotNull(builder.trafficPolicyType) { "A non-null value must be provided for trafficPolicyType" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TrafficPolicyInstance = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var hostedZoneId: String? = null
        public var name: String? = null
        public var ttl: Long? = null
        public var state: String? = null
        public var message: String? = null
        public var trafficPolicyId: String? = null
        public var trafficPolicyVersion: Int? = null
        public var trafficPolicyType: RrType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TrafficPolicyInstance = TrafficPolicyInstance(this)

        /**
         * Strings become "", ttl becomes 0L, trafficPolicyVersion becomes 0 and trafficPolicyType
         * becomes SdkUnknown("no value provided"). After this, build cannot fail, and a value
         * already set is never overwritten.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (hostedZoneId == null) hostedZoneId = ""
            if (name == null) name = ""
            if (ttl == null) ttl = 0L
            if (state == null) state = ""
            if (message == null) message = ""
            if (trafficPolicyId == null) trafficPolicyId = ""
            if (trafficPolicyVersion == null) trafficPolicyVersion = 0
            if (trafficPolicyType == null) trafficPolicyType = RrType.SdkUnknown("no value provided")
            return this
        }
    }
}
