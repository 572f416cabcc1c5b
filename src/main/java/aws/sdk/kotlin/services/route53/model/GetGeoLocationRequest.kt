/*
 * Holds an optional continent, country and subdivision code for a location lookup. They are copied
 * unchecked from a DSL builder.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets a geographic location.
 */
public class GetGeoLocationRequest private constructor(builder: Builder) {
    /**
     * All three codes are optional here and are not validated against each other, so any
     * combination, including all null, builds.
     */
    public val continentCode: String? = builder.continentCode
    public val countryCode: String? = builder.countryCode
    public val subdivisionCode: String? = builder.subdivisionCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetGeoLocationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var continentCode: String? = null
        public var countryCode: String? = null
        public var subdivisionCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetGeoLocationRequest = GetGeoLocationRequest(this)
    }
}
