/*
 * Provides a Route 53 client error carrying a single nullable message. The companion invoke
 * applies a DSL block to a new Builder and builds it, while copy does the same starting from this
 * instance's message. In both cases the private constructor passes the message up to
 * Route53Exception. Equality and hashing rely only on the message.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified hosted zone does not exist.
 */
public class NoSuchHostedZone private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Lets callers write NoSuchHostedZone { message = text }, since the constructor itself is
         * private.
         */
        public operator fun invoke(block: Builder.() -> Unit): NoSuchHostedZone = Builder().apply(block).build()
    }

    override fun toString(): String = "NoSuchHostedZone(message=$message)"

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoSuchHostedZone

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NoSuchHostedZone =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: NoSuchHostedZone) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchHostedZone = NoSuchHostedZone(this)

        // Returns the builder unchanged; with only an optional message there is nothing to
        // correct.
        internal fun correctErrors(): Builder = this
    }
}
