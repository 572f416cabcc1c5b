/*
 * Holds an optional serve signature and status message, both as strings. It is built from a
 * builder with no required fields.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The DNSSEC signing status of a hosted zone.
 */
public class DnssecStatus private constructor(builder: Builder) {
    public val serveSignature: String? = builder.serveSignature
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DnssecStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serveSignature: String? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DnssecStatus = DnssecStatus(this)

        /**
         * Returns this unchanged. This is why a default DnssecStatus built through it has both
         * fields null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
