/*
 * Holds a geoproximity location as an optional region, local zone group, coordinates and bias. A
 * builder sets them, and build copies them without cross-checks.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The location and bias of a geoproximity record set.
 */
public class GeoProximityLocation private constructor(builder: Builder) {
    public val awsRegion: String? = builder.awsRegion
    public val localZoneGroup: String? = builder.localZoneGroup
    /**
     * Nullable here, but a Coordinates instance that exists has already passed its own check for
     * non-null latitude and longitude.
     */
    public val coordinates: Coordinates? = builder.coordinates
    /**
     * Any Int is accepted, with no range check and no default.
     */
    public val bias: Int? = builder.bias

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GeoProximityLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awsRegion: String? = null
        public var localZoneGroup: String? = null
        public var coordinates: Coordinates? = null
        public var bias: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GeoProximityLocation = GeoProximityLocation(this)
    }
}
