/*
 * Models the Route53Exception raised when a CIDR collection is not found, carrying just a message
 * handed to the parent constructor. Construction always goes through the Builder: invoke starts
 * from an empty one, copy from one seeded with the current message, and both then call build.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The CIDR collection you specified, doesn't exist.
 */
public class NoSuchCidrCollectionException private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        // Marks every instance as a client error in its metadata, set once the parent constructor
        // has run.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NoSuchCidrCollectionException = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("NoSuchCidrCollectionException(")
        append("message=$message")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // With a null message the hash is 0, and since equals compares only class and message,
        // equal instances always share a hash.
        var result = message?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoSuchCidrCollectionException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NoSuchCidrCollectionException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: NoSuchCidrCollectionException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchCidrCollectionException = NoSuchCidrCollectionException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
