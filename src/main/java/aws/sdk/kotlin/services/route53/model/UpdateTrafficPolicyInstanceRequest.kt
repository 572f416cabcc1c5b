package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A request to update the traffic policy instance that's associated with a specified traffic policy instance ID.
 */
public class UpdateTrafficPolicyInstanceRequest private constructor(builder: Builder) {
    /**
     * The ID of the traffic policy instance that you want to update.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The ID of the traffic flow policy that you want to use to update the traffic policy instance.
     */
    public val trafficPolicyId: kotlin.String? = builder.trafficPolicyId

    /**
     * The version of the traffic flow policy that you want to use to update the traffic policy instance.
     */
    public val trafficPolicyVersion: kotlin.Int? = builder.trafficPolicyVersion

    /**
     * The TTL that you want to assign to all DNS records that Amazon Route 53 creates when you update a traffic policy
     * instance.
     */
    public val ttl: kotlin.Long? = builder.ttl

    public companion object {
        /**
         * Fields the block leaves unset stay null, and build() does not check them.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateTrafficPolicyInstanceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTrafficPolicyInstanceRequest(")
        append("id=$id,")
        append("trafficPolicyId=$trafficPolicyId,")
        append("trafficPolicyVersion=$trafficPolicyVersion,")
        append("ttl=$ttl")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (trafficPolicyId?.hashCode() ?: 0)
        result = 31 * result + (trafficPolicyVersion ?: 0)
        // ttl is a Long, so it goes through hashCode(), which folds its high and low 32 bits into
        // an Int. Small values such as 60 hash to themselves. For example, with id and
        // trafficPolicyId null, trafficPolicyVersion 1 and ttl 60, the result is 31 * 1 + 60 = 91.
        result = 31 * result + (ttl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTrafficPolicyInstanceRequest

        // These four comparisons must cover the same fields as hashCode, so that equal requests
        // hash alike.
        if (id != other.id) return false
        if (trafficPolicyId != other.trafficPolicyId) return false
        if (trafficPolicyVersion != other.trafficPolicyVersion) return false
        if (ttl != other.ttl) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateTrafficPolicyInstanceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the traffic policy instance that you want to update.
         */
        public var id: kotlin.String? = null

        /**
         * The ID of the traffic flow policy that you want to use to update the traffic policy instance.
         */
        public var trafficPolicyId: kotlin.String? = null

        /**
         * The version of the traffic flow policy that you want to use to update the traffic policy instance.
         */
        public var trafficPolicyVersion: kotlin.Int? = null

        /**
         * The TTL that you want to assign to all DNS records that Amazon Route 53 creates when you update a traffic
         * policy instance.
         */
        public var ttl: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        // Each field is copied here for copy(). A field left out would come back null in the copy.
        @PublishedApi
        internal constructor(x: UpdateTrafficPolicyInstanceRequest) : this() {
            this.id = x.id
            this.trafficPolicyId = x.trafficPolicyId
            this.trafficPolicyVersion = x.trafficPolicyVersion
            this.ttl = x.ttl
        }

        @PublishedApi
        internal fun build(): UpdateTrafficPolicyInstanceRequest = UpdateTrafficPolicyInstanceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
