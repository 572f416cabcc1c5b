/*
 * Defines a Route 53 error type that stores nothing but an optional message. A Builder collects
 * the message, either fresh from the companion invoke or seeded from an existing instance by copy,
 * and its build method calls the private constructor. The init block then records the error as a
 * Client error in sdkErrorMetadata, and the equality methods look only at the message.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified health check does not exist.
 */
public class NoSuchHealthCheck private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NoSuchHealthCheck = Builder().apply(block).build()
    }

    override fun toString(): String = "NoSuchHealthCheck(message=$message)"

    /**
     * A null message hashes to 0 through Kotlin's nullable hashCode, which matches equals treating
     * two null messages as equal.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoSuchHealthCheck

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NoSuchHealthCheck =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: NoSuchHealthCheck) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchHealthCheck = NoSuchHealthCheck(this)

        internal fun correctErrors(): Builder = this
    }
}
