/*
 * Holds one optional hosted zone id for reading DNSSEC state. It is filled through a builder and
 * may stay null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets the DNSSEC state of a hosted zone.
 */
public class GetDnssecRequest private constructor(builder: Builder) {
    public val hostedZoneId: String? = builder.hostedZoneId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDnssecRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDnssecRequest = GetDnssecRequest(this)
    }
}
