/*
 * Asks for the tags of several resources of a single TagResourceType at once. The identifier list
 * and the type are both optional, and no limit on the list size is checked in this class.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the tags of up to ten resources of one type.
 */
public class ListTagsForResourcesRequest private constructor(builder: Builder) {
    public val resourceIds: List<String>? = builder.resourceIds
    public val resourceType: TagResourceType? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTagsForResourcesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceIds: List<String>? = null
        public var resourceType: TagResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourcesRequest = ListTagsForResourcesRequest(this)
    }
}
