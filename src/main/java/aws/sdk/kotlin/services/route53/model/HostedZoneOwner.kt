/*
 * Holds who owns a hosted zone as a read-only value with two optional fields. Callers pass a block
 * to the companion invoke, which fills a fresh Builder and hands it to the private constructor.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The account or service that owns a hosted zone.
 */
public class HostedZoneOwner private constructor(builder: Builder) {
    public val owningAccount: String? = builder.owningAccount
    public val owningService: String? = builder.owningService

    public companion object {
        /**
         * Runs the block on a new Builder and builds at once. Both fields may stay null, so this
         * never fails for missing values.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): HostedZoneOwner = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var owningAccount: String? = null
        public var owningService: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HostedZoneOwner = HostedZoneOwner(this)

        /**
         * Returns the builder unchanged, because neither field is required and there is nothing to
         * default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
