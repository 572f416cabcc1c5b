/*
 * Holds the five optional string inputs of a key-signing-key creation. They are set through a DSL
 * builder and copied as they are into read-only fields.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a key-signing key.
 */
public class CreateKeySigningKeyRequest private constructor(builder: Builder) {
    /**
     * None of the five fields is checked, so build never fails on missing values, and a request
     * with every field null can be built.
     */
    public val callerReference: String? = builder.callerReference
    public val hostedZoneId: String? = builder.hostedZoneId
    public val keyManagementServiceArn: String? = builder.keyManagementServiceArn
    public val name: String? = builder.name
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateKeySigningKeyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var callerReference: String? = null
        public var hostedZoneId: String? = null
        public var keyManagementServiceArn: String? = null
        public var name: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateKeySigningKeyRequest = CreateKeySigningKeyRequest(this)
    }
}
