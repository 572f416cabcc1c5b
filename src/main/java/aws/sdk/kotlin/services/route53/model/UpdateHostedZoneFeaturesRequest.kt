/*
 * Carries a hosted-zone ID and an optional accelerated-recovery flag for a features update. It is
 * built through the companion invoke block, and no field is checked.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates the features of a hosted zone.
 */
public class UpdateHostedZoneFeaturesRequest private constructor(builder: Builder) {
    public val hostedZoneId: String? = builder.hostedZoneId
    /**
     * The type is Boolean?, so there are three states: null means the flag was not set, which is
     * not the same as false.
     */
    public val enableAcceleratedRecovery: Boolean? = builder.enableAcceleratedRecovery

    public companion object {
        /**
         * The builder constructor is internal, so outside callers create requests only through
         * this block.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateHostedZoneFeaturesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null
        public var enableAcceleratedRecovery: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateHostedZoneFeaturesRequest = UpdateHostedZoneFeaturesRequest(this)
    }
}
