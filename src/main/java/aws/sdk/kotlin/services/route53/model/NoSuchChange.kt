/*
 * Defines a Route53Exception for a change that does not exist, whose only state is the message
 * passed up to the parent at construction. The init block tags its error metadata as a client-side
 * error, and instances are made or copied through the Builder by way of invoke or copy.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request was rejected because the specified change does not exist.
 */
public class NoSuchChange private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        // Runs after the parent constructor, so sdkErrorMetadata already exists here, and callers
        // can read the error type to tell client faults from service faults.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NoSuchChange = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("NoSuchChange(")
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

        other as NoSuchChange

        // Equality checks class and message only, so cause and metadata are ignored, and two
        // instances with the same message are equal.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NoSuchChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: NoSuchChange) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchChange = NoSuchChange(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
