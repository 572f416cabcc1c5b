/*
 * Models a Route 53 client error that holds only an optional message. Callers fill a Builder
 * through the companion invoke or through copy, and build passes it to the private constructor,
 * which hands the message to Route53Exception and then marks the error metadata as a Client error.
 * Equality, hash code and the string form depend on the message alone.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified delegation set does not exist.
 */
public class NoSuchDelegationSet private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NoSuchDelegationSet = Builder().apply(block).build()
    }

    override fun toString(): String = "NoSuchDelegationSet(message=$message)"

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes stops a differently typed Route 53 error with the same
        // message from counting as equal.
        if (other == null || this::class != other::class) return false

        other as NoSuchDelegationSet

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NoSuchDelegationSet =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: NoSuchDelegationSet) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchDelegationSet = NoSuchDelegationSet(this)

        internal fun correctErrors(): Builder = this
    }
}
