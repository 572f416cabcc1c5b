/*
 * Holds one page of CIDR collection summaries with an optional continuation token. Both values are
 * copied once from the DSL builder, and neither is required.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of ListCidrCollections.
 */
public class ListCidrCollectionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Stays null when the builder never set it, so callers must tell a null list apart from an
     * empty one.
     */
    public val cidrCollections: List<CollectionSummary>? = builder.cidrCollections

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListCidrCollectionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var cidrCollections: List<CollectionSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCidrCollectionsResponse = ListCidrCollectionsResponse(this)

        /**
         * Returns the builder unchanged. With both fields optional, build succeeds even when
         * neither is set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
