/*
 * Holds an optional continent, country and subdivision code as strings. They are set in a DSL
 * builder and copied unchecked.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The location that a geolocation record set answers for.
 */
public class GeoLocation private constructor(builder: Builder) {
    public val continentCode: String? = builder.continentCode
    public val countryCode: String? = builder.countryCode
    public val subdivisionCode: String? = builder.subdivisionCode

    public companion object {
        /**
         * With no field set, this yields a GeoLocation with all three codes null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GeoLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var continentCode: String? = null
        public var countryCode: String? = null
        public var subdivisionCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GeoLocation = GeoLocation(this)
    }
}
