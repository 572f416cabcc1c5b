/*
 * Reports the account's hosted zone count as a required Long. Building before the count is set
 * makes requireNotNull throw IllegalArgumentException with the message shown.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetHostedZoneCount.
 */
public class GetHostedZoneCountResponse private constructor(builder: Builder) {
    public val hostedZoneCount: Long = requireNotNull(builder.hostedZoneCount) { "A non-null value must be provided for hostedZoneCount" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetHostedZoneCountResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneCount: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetHostedZoneCountResponse = GetHostedZoneCountResponse(this)

        internal fun correctErrors(): Builder {
            // Fills only a null count, with 0L, and returns the builder so build() can be chained
            // onto this call.
            if (hostedZoneCount == null) hostedZoneCount = 0L
            return this
        }
    }
}
