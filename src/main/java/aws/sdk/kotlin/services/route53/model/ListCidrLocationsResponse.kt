/*
 * Holds one page of CIDR location summaries plus an optional token for the next page. Both values
 * come from the DSL builder, and neither is validated.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of ListCidrLocations.
 */
public class ListCidrLocationsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * May be null rather than empty when the builder left it unset, so callers must check for null
     * before iterating.
     */
    public val cidrLocations: List<LocationSummary>? = builder.cidrLocations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListCidrLocationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var cidrLocations: List<LocationSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCidrLocationsResponse = ListCidrLocationsResponse(this)

        /**
         * Returns the builder unchanged, because both fields are optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
