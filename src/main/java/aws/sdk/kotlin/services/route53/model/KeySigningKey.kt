/*
 * Holds a key-signing key of a hosted zone as sixteen optional, read-only properties. Callers pass
 * a block to the companion invoke, which fills a Builder. The private constructor then copies each
 * builder field once, so reassigning a builder field afterwards does not change an already built
 * KeySigningKey.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A key-signing key (KSK) of a hosted zone.
 */
public class KeySigningKey private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val kmsArn: String? = builder.kmsArn
    /**
     * Nullable, like the other numeric fields, so an absent value stays distinct from zero.
     * Callers must handle null before doing arithmetic or comparisons.
     */
    public val flag: Int? = builder.flag
    public val signingAlgorithmMnemonic: String? = builder.signingAlgorithmMnemonic
    public val signingAlgorithmType: Int? = builder.signingAlgorithmType
    public val digestAlgorithmMnemonic: String? = builder.digestAlgorithmMnemonic
    public val digestAlgorithmType: Int? = builder.digestAlgorithmType
    public val keyTag: Int? = builder.keyTag
    public val digestValue: String? = builder.digestValue
    public val publicKey: String? = builder.publicKey
    public val dsRecord: String? = builder.dsRecord
    public val dnskeyRecord: String? = builder.dnskeyRecord
    public val status: String? = builder.status
    public val statusMessage: String? = builder.statusMessage
    /**
     * Both timestamps use the smithy runtime Instant type rather than java.time.
     */
    public val createdDate: Instant? = builder.createdDate
    public val lastModifiedDate: Instant? = builder.lastModifiedDate

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds. Any field left unset becomes null on the
         * result, and nothing is validated.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): KeySigningKey = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var kmsArn: String? = null
        public var flag: Int? = null
        public var signingAlgorithmMnemonic: String? = null
        public var signingAlgorithmType: Int? = null
        public var digestAlgorithmMnemonic: String? = null
        public var digestAlgorithmType: Int? = null
        public var keyTag: Int? = null
        public var digestValue: String? = null
        public var publicKey: String? = null
        public var dsRecord: String? = null
        public var dnskeyRecord: String? = null
        public var status: String? = null
        public var statusMessage: String? = null
        public var createdDate: Instant? = null
        public var lastModifiedDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeySigningKey = KeySigningKey(this)

        /**
         * Returns the builder unchanged. Every property is nullable and none is checked, so build
         * cannot fail for missing values and there is nothing to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
