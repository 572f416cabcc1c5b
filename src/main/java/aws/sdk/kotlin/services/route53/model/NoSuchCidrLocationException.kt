/*
 * Represents the Route53Exception for a CIDR location missing from its collection, and its only
 * field is the message forwarded to Route53Exception. Instances come from the Builder through
 * invoke or copy, and toString, hashCode and equals are all derived from that message.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The CIDR collection doesn't contain the CIDR location that you specified in the request.
 */
public class NoSuchCidrLocationException private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        // Every instance, whatever its message, is tagged as a client error in sdkErrorMetadata
        // when it is constructed.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NoSuchCidrLocationException = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("NoSuchCidrLocationException(")
        append("message=$message")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoSuchCidrLocationException

        if (message != other.message) return false

        return true
    }

    /**
     * Copies the message into a new Builder before applying the block, so setting message there
     * replaces it while an empty block keeps it, and the exception itself stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NoSuchCidrLocationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: NoSuchCidrLocationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchCidrLocationException = NoSuchCidrLocationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
