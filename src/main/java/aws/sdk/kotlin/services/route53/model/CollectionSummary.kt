/*
 * Holds the optional ARN, id, name and version of a collection as a listing returns them; build
 * copies the builder's fields with no checks, so any of them may be null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A CIDR collection as ListCidrCollections lists it.
 */
public class CollectionSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val id: String? = builder.id
    public val name: String? = builder.name
    /**
     * Long? so a missing version stays null rather than becoming zero.
     */
    public val version: Long? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CollectionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var id: String? = null
        public var name: String? = null
        public var version: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CollectionSummary = CollectionSummary(this)

        /**
         * Returns the builder unchanged, since no field here is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
