/*
 * Names one resource whose tags are to be listed, by identifier and by TagResourceType; both are
 * optional here, so an empty request still builds without error.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the tags of a resource.
 */
public class ListTagsForResourceRequest private constructor(builder: Builder) {
    public val resourceId: String? = builder.resourceId
    public val resourceType: TagResourceType? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null
        public var resourceType: TagResourceType? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies the fields as they are, without validation.
         */
        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)
    }
}
