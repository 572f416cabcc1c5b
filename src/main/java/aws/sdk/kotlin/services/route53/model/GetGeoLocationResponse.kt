/*
 * Holds the geolocation details returned for a lookup, built only through the companion's lambda
 * DSL. The builder holds a nullable value and the private constructor rejects null, so every built
 * instance carries details.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetGeoLocation.
 */
public class GetGeoLocationResponse private constructor(builder: Builder) {
    public val geoLocationDetails: GeoLocationDetails = requireNotNull(builder.geoLocationDetails) { "A non-null value must be provided for geoLocationDetails" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetGeoLocationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var geoLocationDetails: GeoLocationDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetGeoLocationResponse = GetGeoLocationResponse(this)

        internal fun correctErrors(): Builder {
            // Only a missing value is replaced, by a placeholder from the GeoLocationDetails
            // builder's own correctErrors, so the constructor's requireNotNull then passes.
            if (geoLocationDetails == null) geoLocationDetails = GeoLocationDetails.Builder().correctErrors().build()
            return this
        }
    }
}
