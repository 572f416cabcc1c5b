package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A complex type that contains information about the traffic policy that you want to update the comment for.
 */
public class UpdateTrafficPolicyCommentRequest private constructor(builder: Builder) {
    /**
     * The new comment for the specified traffic policy and version.
     */
    public val comment: kotlin.String? = builder.comment

    /**
     * The value of `Id` for the traffic policy that you want to update the comment for.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The value of `Version` for the traffic policy that you want to update the comment for.
     */
    public val version: kotlin.Int? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateTrafficPolicyCommentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTrafficPolicyCommentRequest(")
        append("comment=$comment,")
        append("id=$id,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = comment?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        // An Int is its own hash code, so version is added directly, and null fields count as 0.
        // For example, with comment and id null and version 2, the result is 31 * (31 * 0 + 0) + 2
        // = 2.
        result = 31 * result + (version ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTrafficPolicyCommentRequest

        // Every field is compared here and combined in hashCode, so equal requests always hash
        // alike. A new field must be added to both methods.
        if (comment != other.comment) return false
        if (id != other.id) return false
        if (version != other.version) return false

        return true
    }

    /**
     * The builder starts from this request's values, so the block only needs to set the fields it
     * changes.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateTrafficPolicyCommentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The new comment for the specified traffic policy and version.
         */
        public var comment: kotlin.String? = null

        /**
         * The value of `Id` for the traffic policy that you want to update the comment for.
         */
        public var id: kotlin.String? = null

        /**
         * The value of `Version` for the traffic policy that you want to update the comment for.
         */
        public var version: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        // The copy constructor must set every field, or copy() silently resets the ones it leaves
        // out to null.
        @PublishedApi
        internal constructor(x: UpdateTrafficPolicyCommentRequest) : this() {
            this.comment = x.comment
            this.id = x.id
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): UpdateTrafficPolicyCommentRequest = UpdateTrafficPolicyCommentRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
