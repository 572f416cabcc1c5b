package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Building with location unset throws IllegalArgumentException from requireNotNull.
 * changeInfo and keySigningKey may stay null.
 */
public class CreateKeySigningKeyResponse private constructor(builder: Builder) {
    /**
     * A complex type that contains information about the CreateKeySigningKey request.
     */
    public val changeInfo: aws.sdk.kotlin.services.route53.model.ChangeInfo? = builder.changeInfo
    /**
     * A complex type that contains information about the key-signing key (KSK).
     */
    public val keySigningKey: aws.sdk.kotlin.services.route53.model.KeySigningKey? = builder.keySigningKey
    /**
     * The unique URL representing the new key-signing key (KSK).
     */
    public val location: kotlin.String = requireNotNull(builder.location) { "A non-null value must be provided for location" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.route53.model.CreateKeySigningKeyResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateKeySigningKeyResponse(")
        append("changeInfo=$changeInfo,")
        append("keySigningKey=$keySigningKey,")
        append("location=$location")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes as 0, and each later field is folded in as 31 * result + hash.
        // Fields that are equal give equal hashes, matching equals.
        var result = changeInfo?.hashCode() ?: 0
        result = 31 * result + (keySigningKey?.hashCode() ?: 0)
        result = 31 * result + (location.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of any other class is never equal, even
        // with the same field values.
        if (other == null || this::class != other::class) return false

        other as CreateKeySigningKeyResponse

        if (changeInfo != other.changeInfo) return false
        if (keySigningKey != other.keySigningKey) return false
        if (location != other.location) return false

        return true
    }

    /**
     * Seeds a builder with this object's fields, applies block over them and builds again, so
     * setting location to null in block makes the copy throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.route53.model.CreateKeySigningKeyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A complex type that contains information about the CreateKeySigningKey request.
         */
        public var changeInfo: aws.sdk.kotlin.services.route53.model.ChangeInfo? = null
        /**
         * A complex type that contains information about the key-signing key (KSK).
         */
        public var keySigningKey: aws.sdk.kotlin.services.route53.model.KeySigningKey? = null
        /**
         * The unique URL representing the new key-signing key (KSK).
         */
        public var location: kotlin.String? = null

        // PublishedApi lets the public inline copy call these internal constructors.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.route53.model.CreateKeySigningKeyResponse) : this() {
            this.changeInfo = x.changeInfo
            this.keySigningKey = x.keySigningKey
            this.location = x.location
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.route53.model.CreateKeySigningKeyResponse = CreateKeySigningKeyResponse(this)

        /**
         * A complex type that contains information about the CreateKeySigningKey request.
         */
        public fun changeInfo(block: aws.sdk.kotlin.services.route53.model.ChangeInfo.Builder.() -> kotlin.Unit) {
            // Builds a new ChangeInfo from block and replaces any value set earlier, with no
            // merging.
            this.changeInfo = ChangeInfo(block)
        }

        /**
         * A complex type that contains information about the key-signing key (KSK).
         */
        public fun keySigningKey(block: aws.sdk.kotlin.services.route53.model.KeySigningKey.Builder.() -> kotlin.Unit) {
            this.keySigningKey = KeySigningKey(block)
        }

        /**
         * @internal
         */
        internal fun correctErrors(): Builder {
            // An unset location becomes an empty string, so a following build() passes the
            // non-null check instead of throwing.
            if (location == null) {
                location = ""
            }

            return this
        }
    }
}
