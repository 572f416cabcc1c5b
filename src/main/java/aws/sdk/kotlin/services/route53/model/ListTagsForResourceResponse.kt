/*
 * Wraps the single tag set returned for one resource; build requires it and throws
 * IllegalArgumentException when it is missing.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of ListTagsForResource.
 */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val resourceTagSet: ResourceTagSet = requireNotNull(builder.resourceTagSet) { "A non-null value must be provided for resourceTagSet" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceTagSet: ResourceTagSet? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder {
            // Creates the default tag set by calling ResourceTagSet's own correctErrors before its
            // build, the same fill-then-build order this builder relies on.
            if (resourceTagSet == null) resourceTagSet = ResourceTagSet.Builder().correctErrors().build()
            return this
        }
    }
}
