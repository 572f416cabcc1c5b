/*
 * Immutable response model holding one optional TrafficPolicy, created by running a DSL block on a
 * fresh Builder and then calling build. The copy method goes the other way: it seeds a Builder
 * from an existing instance, applies overrides and builds a new object. Equality, hashing and
 * toString all rest on that single field, so two instances are equal exactly when their policies
 * are equal or both null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTrafficPolicyCommentResponse private constructor(builder: Builder) {
    /**
     * A complex type that contains settings for the new version of the traffic policy that you updated.
     */
    public val trafficPolicy: aws.sdk.kotlin.services.route53.model.TrafficPolicy? = builder.trafficPolicy

    public companion object {
        /**
         * Allows calls written as UpdateTrafficPolicyCommentResponse { trafficPolicy = p }: start
         * from an empty builder, apply the block, then build.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateTrafficPolicyCommentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTrafficPolicyCommentResponse(")
        append("trafficPolicy=$trafficPolicy")
        append(")")
    }

    override fun hashCode(): Int {
        // A null policy hashes to 0, so instances without a policy share one hash code.
        var result = trafficPolicy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTrafficPolicyCommentResponse

        // This delegates to TrafficPolicy.equals, so it compares the policies' values rather than
        // their identity.
        if (trafficPolicy != other.trafficPolicy) return false

        return true
    }

    /**
     * The original is left untouched, and the new instance keeps the same TrafficPolicy reference
     * unless the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateTrafficPolicyCommentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A complex type that contains settings for the new version of the traffic policy that you updated.
         */
        public var trafficPolicy: aws.sdk.kotlin.services.route53.model.TrafficPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTrafficPolicyCommentResponse) : this() {
            this.trafficPolicy = x.trafficPolicy
        }

        @PublishedApi
        internal fun build(): UpdateTrafficPolicyCommentResponse = UpdateTrafficPolicyCommentResponse(this)

        // Replaces any earlier value with a policy built from the nested block.
        public inline fun trafficPolicy(block: aws.sdk.kotlin.services.route53.model.TrafficPolicy.Builder.() -> kotlin.Unit) {
            this.trafficPolicy = TrafficPolicy(block)
        }

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
