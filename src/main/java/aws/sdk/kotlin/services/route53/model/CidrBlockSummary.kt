/*
 * Holds an optional CIDR block string and location name; build performs no checks, so an empty
 * builder gives an instance with both null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A CIDR block and the location it belongs to.
 */
public class CidrBlockSummary private constructor(builder: Builder) {
    public val cidrBlock: String? = builder.cidrBlock
    public val locationName: String? = builder.locationName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CidrBlockSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cidrBlock: String? = null
        public var locationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CidrBlockSummary = CidrBlockSummary(this)

        /**
         * With no required fields there is nothing to fill, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
