/*
 * Holds one optional hosted zone id for enabling DNSSEC signing. A builder fills it, and it is
 * copied without validation.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Enables DNSSEC signing of a hosted zone.
 */
public class EnableHostedZoneDnssecRequest private constructor(builder: Builder) {
    public val hostedZoneId: String? = builder.hostedZoneId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EnableHostedZoneDnssecRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableHostedZoneDnssecRequest = EnableHostedZoneDnssecRequest(this)
    }
}
