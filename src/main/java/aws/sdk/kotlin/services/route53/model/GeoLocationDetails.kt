/*
 * Holds codes and names for a continent, country and subdivision, all optional strings. They are
 * copied from a DSL builder whose correctErrors has nothing to default.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A geographic location and its names.
 */
public class GeoLocationDetails private constructor(builder: Builder) {
    /**
     * None of the six fields is checked, and code and name are independent fields. A code without
     * its name, or a name without its code, is kept as given.
     */
    public val continentCode: String? = builder.continentCode
    public val continentName: String? = builder.continentName
    public val countryCode: String? = builder.countryCode
    public val countryName: String? = builder.countryName
    public val subdivisionCode: String? = builder.subdivisionCode
    public val subdivisionName: String? = builder.subdivisionName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GeoLocationDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var continentCode: String? = null
        public var continentName: String? = null
        public var countryCode: String? = null
        public var countryName: String? = null
        public var subdivisionCode: String? = null
        public var subdivisionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GeoLocationDetails = GeoLocationDetails(this)

        /**
         * A no-op, because every field here is nullable and build cannot fail on missing values.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
