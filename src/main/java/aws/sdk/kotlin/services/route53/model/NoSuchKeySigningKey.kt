/*
 * Builds and represents a Route 53 error holding only an optional message. Every instance comes
 * from Builder.build, reached through the companion invoke or copy. toString, hashCode and equals
 * all read only the message.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified key-signing key (KSK) doesn't exist.
 */
public class NoSuchKeySigningKey private constructor(builder: Builder) : Route53Exception(builder.message) {
    /**
     * Setting the error type here means every instance reports itself as a client error, whatever
     * message it carries.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NoSuchKeySigningKey = Builder().apply(block).build()
    }

    override fun toString(): String = "NoSuchKeySigningKey(message=$message)"

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoSuchKeySigningKey

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NoSuchKeySigningKey =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        // Used by copy to seed the builder with the existing message before the block changes it.
        // @PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: NoSuchKeySigningKey) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchKeySigningKey = NoSuchKeySigningKey(this)

        internal fun correctErrors(): Builder = this
    }
}
