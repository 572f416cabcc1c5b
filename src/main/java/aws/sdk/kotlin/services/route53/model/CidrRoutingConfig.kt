/*
 * Pairs a required collection id with a required location name; build rejects a null in either,
 * while correctErrors replaces each null with an empty string so that build then succeeds.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The CIDR collection and location that a record set routes by.
 */
public class CidrRoutingConfig private constructor(builder: Builder) {
    public val collectionId: String = requireNotNull(builder.collectionId) { "A non-null value must be provided for collectionId" }
    /**
     * Checked after collectionId, so with both null the exception names collectionId.
     */
    public val locationName: String = requireNotNull(builder.locationName) { "A non-null value must be provided for locationName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CidrRoutingConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectionId: String? = null
        public var locationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CidrRoutingConfig = CidrRoutingConfig(this)

        internal fun correctErrors(): Builder {
            // Only null fields change; a value already set, even an empty one, is kept.
            if (collectionId == null) collectionId = ""
            if (locationName == null) locationName = ""
            return this
        }
    }
}
