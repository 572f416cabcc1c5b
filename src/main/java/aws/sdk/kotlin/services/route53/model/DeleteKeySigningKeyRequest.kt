/*
 * Holds an optional hosted zone id and key name for deleting a key-signing key. Both come from a
 * DSL builder, unchecked.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a key-signing key.
 */
public class DeleteKeySigningKeyRequest private constructor(builder: Builder) {
    /**
     * Neither field is required, so build succeeds even with both null.
     */
    public val hostedZoneId: String? = builder.hostedZoneId
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteKeySigningKeyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteKeySigningKeyRequest = DeleteKeySigningKeyRequest(this)
    }
}
