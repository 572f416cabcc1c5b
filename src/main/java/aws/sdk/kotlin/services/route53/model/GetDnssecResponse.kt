/*
 * Holds a required DnssecStatus and a required list of key-signing keys. The builder's
 * correctErrors can default both so the constructor's non-null checks pass.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetDNSSEC.
 */
public class GetDnssecResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException when status is null. correctErrors prevents that by building
     * a default first.
     */
    public val status: DnssecStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val keySigningKeys: List<KeySigningKey> = requireNotNull(builder.keySigningKeys) { "A non-null value must be provided for keySigningKeys" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDnssecResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: DnssecStatus? = null
        public var keySigningKeys: List<KeySigningKey>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDnssecResponse = GetDnssecResponse(this)

        /**
         * With nothing set, this gives a DnssecStatus whose two fields are null and an empty key
         * list. Values already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (status == null) status = DnssecStatus.Builder().correctErrors().build()
            if (keySigningKeys == null) keySigningKeys = emptyList()
            return this
        }
    }
}
