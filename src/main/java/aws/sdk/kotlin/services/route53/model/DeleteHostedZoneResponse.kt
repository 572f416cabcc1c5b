/*
 * Holds the result of a hosted zone deletion, which is a required ChangeInfo. Its builder's
 * correctErrors can supply a default so the constructor's non-null check passes.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of DeleteHostedZone.
 */
public class DeleteHostedZoneResponse private constructor(builder: Builder) {
    public val changeInfo: ChangeInfo = requireNotNull(builder.changeInfo) { "A non-null value must be provided for changeInfo" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteHostedZoneResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var changeInfo: ChangeInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteHostedZoneResponse = DeleteHostedZoneResponse(this)

        /**
         * Supplies a ChangeInfo built from that type's own correctErrors defaults, and only when
         * none was set. A ChangeInfo already set is kept.
         */
        internal fun correctErrors(): Builder {
            if (changeInfo == null) changeInfo = ChangeInfo.Builder().correctErrors().build()
            return this
        }
    }
}
