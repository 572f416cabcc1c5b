/*
 * Provides the Route53Exception for a CloudWatch Logs log group that cannot be found, holding only
 * a message passed to the parent. The companion invoke and copy both configure a Builder and call
 * build, and the init block records a client error type.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * There is no CloudWatch Logs log group with the specified ARN.
 */
public class NoSuchCloudWatchLogsLogGroup private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NoSuchCloudWatchLogsLogGroup = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("NoSuchCloudWatchLogsLogGroup(")
        append("message=$message")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes rather than using an is-check, so an instance is never equal to
        // an object of any other class, even one with the same message.
        if (other == null || this::class != other::class) return false

        other as NoSuchCloudWatchLogsLogGroup

        if (message != other.message) return false

        return true
    }

    /**
     * An empty block yields a new instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NoSuchCloudWatchLogsLogGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: NoSuchCloudWatchLogsLogGroup) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchCloudWatchLogsLogGroup = NoSuchCloudWatchLogsLogGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
