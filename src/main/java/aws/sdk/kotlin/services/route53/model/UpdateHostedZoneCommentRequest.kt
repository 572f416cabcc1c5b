/*
 * Carries the hosted-zone ID and new comment for a comment update. The companion invoke fills a
 * Builder and builds it, and nothing is checked, so both values may stay null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates the comment of a hosted zone.
 */
public class UpdateHostedZoneCommentRequest private constructor(builder: Builder) {
    /**
     * Unlike the response types, there is no requireNotNull here, so a missing id or comment
     * reaches the request as null.
     */
    public val id: String? = builder.id
    public val comment: String? = builder.comment

    public companion object {
        /**
         * The block runs on a fresh Builder before build, so any property the block does not set
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateHostedZoneCommentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var comment: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateHostedZoneCommentRequest = UpdateHostedZoneCommentRequest(this)
    }
}
