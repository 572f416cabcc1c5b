package aws.sdk.kotlin.services.route53.model

import kotlin.PublishedApi

/**
 * A complex type containing a resource and its associated tags.
 */
public class ResourceTagSet private constructor(builder: Builder) {
    /**
     * The ID for the specified resource.
     */
    public val resourceId: kotlin.String? = builder.resourceId

    /**
     * The type of the resource.
     */
    public val resourceType: aws.sdk.kotlin.services.route53.model.TagResourceType? = builder.resourceType

    /**
     * The tags associated with the specified resource.
     */
    public val tags: List<aws.sdk.kotlin.services.route53.model.Tag>? = builder.tags
    public companion object {
        /**
         * Invoke the DSL builder and return a new instance of [ResourceTagSet]
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceTagSet = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceTagSet(")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("tags=$tags")
        append(")")
    }

    /**
     * A null member adds 0, matching equals, which treats two nulls as equal, so equal objects get
     * equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = resourceId?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceTagSet

        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Members not set in block keep this object's values, and the tags list is passed by reference
     * rather than copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceTagSet = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ID for the specified resource.
         */
        public var resourceId: kotlin.String? = null

        /**
         * The type of the resource.
         */
        public var resourceType: aws.sdk.kotlin.services.route53.model.TagResourceType? = null

        /**
         * The tags associated with the specified resource.
         */
        public var tags: List<aws.sdk.kotlin.services.route53.model.Tag>? = null

        // PublishedApi is what lets the public inline invoke and copy call these internal members
        // from outside the module.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ResourceTagSet) : this() {
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
            this.tags = x.tags
        }
        @PublishedApi
        internal fun build(): ResourceTagSet = ResourceTagSet(this)

        // Every member is optional, so there is nothing to fill in and the builder comes back
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
