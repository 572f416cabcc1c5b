/*
 * Holds the result of a traffic policy creation, which is a required TrafficPolicy and a required
 * location string. A builder fills both. Its correctErrors can supply defaults for missing values
 * so that the non-null checks in the constructor pass.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of CreateTrafficPolicy.
 */
public class CreateTrafficPolicyResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if the builder still holds null. Calling correctErrors
     * before build prevents that.
     */
    public val trafficPolicy: TrafficPolicy = requireNotNull(builder.trafficPolicy) { "A non-null value must be provided for trafficPolicy" }
    public val location: String = requireNotNull(builder.location) { "A non-null value must be provided for location" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateTrafficPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var trafficPolicy: TrafficPolicy? = null
        public var location: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTrafficPolicyResponse = CreateTrafficPolicyResponse(this)

        /**
         * Fills each missing required field, so build afterwards cannot fail on nulls. Fields
         * already set are kept.
         */
        internal fun correctErrors(): Builder {
            // The default policy is itself built from an empty TrafficPolicy builder after its own
            // correctErrors has run.
            if (trafficPolicy == null) trafficPolicy = TrafficPolicy.Builder().correctErrors().build()
            // For example, a builder with location null and a policy set ends with location "" and
            // keeps that policy.
            if (location == null) location = ""
            return this
        }
    }
}
