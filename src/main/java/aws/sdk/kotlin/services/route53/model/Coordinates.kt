/*
 * Holds a latitude and a longitude as strings, built through a DSL builder. Construction fails
 * fast if either value was left unset.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A latitude and a longitude.
 */
public class Coordinates private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when latitude is null. This
     * builder has no correctErrors defaults, so callers must set both fields before build.
     */
    public val latitude: String = requireNotNull(builder.latitude) { "A non-null value must be provided for latitude" }
    public val longitude: String = requireNotNull(builder.longitude) { "A non-null value must be provided for longitude" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Coordinates = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var latitude: String? = null
        public var longitude: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Coordinates = Coordinates(this)
    }
}
