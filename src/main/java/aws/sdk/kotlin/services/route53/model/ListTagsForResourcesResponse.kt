/*
 * Holds the tag sets returned for several resources; build demands a non-null list and throws
 * IllegalArgumentException otherwise, while correctErrors substitutes an empty list.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of ListTagsForResources.
 */
public class ListTagsForResourcesResponse private constructor(builder: Builder) {
    /**
     * An empty list is accepted; only null is rejected.
     */
    public val resourceTagSets: List<ResourceTagSet> = requireNotNull(builder.resourceTagSets) { "A non-null value must be provided for resourceTagSets" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTagsForResourcesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceTagSets: List<ResourceTagSet>? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads the builder's fields once at construction, so reassigning a builder field after
         * build does not change the built object.
         */
        @PublishedApi
        internal fun build(): ListTagsForResourcesResponse = ListTagsForResourcesResponse(this)

        internal fun correctErrors(): Builder {
            if (resourceTagSets == null) resourceTagSets = emptyList()
            return this
        }
    }
}
