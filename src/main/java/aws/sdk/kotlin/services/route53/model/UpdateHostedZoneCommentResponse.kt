/*
 * Holds the result of a hosted-zone comment update, with one required hostedZone. The DSL invoke
 * fills a Builder and builds it. correctErrors can put a default in place first so the
 * constructor's null check passes.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of UpdateHostedZoneComment.
 */
public class UpdateHostedZoneCommentResponse private constructor(builder: Builder) {
    /**
     * build fails with IllegalArgumentException and this message when hostedZone was never set and
     * correctErrors was not called.
     */
    public val hostedZone: HostedZone = requireNotNull(builder.hostedZone) { "A non-null value must be provided for hostedZone" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateHostedZoneCommentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZone: HostedZone? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateHostedZoneCommentResponse = UpdateHostedZoneCommentResponse(this)

        internal fun correctErrors(): Builder {
            // A hostedZone that is already set is left as it is; only null is replaced, with a
            // HostedZone from an empty builder after its correctErrors.
            if (hostedZone == null) hostedZone = HostedZone.Builder().correctErrors().build()
            return this
        }
    }
}
