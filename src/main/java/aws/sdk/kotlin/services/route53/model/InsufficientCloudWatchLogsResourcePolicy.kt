/*
 * Defines a Route 53 error raised when a CloudWatch Logs resource policy doesn't permit writing.
 * It is built through the same DSL builder as the other errors, passes its message to
 * Route53Exception, and marks itself as a client error.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The CloudWatch Logs resource policy doesn't let Route 53 write the logs.
 */
public class InsufficientCloudWatchLogsResourcePolicy private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        // Marks the error metadata as a Client fault once the superclass constructor has stored
        // the message.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Creates the exception from the configured builder without throwing it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): InsufficientCloudWatchLogsResourcePolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InsufficientCloudWatchLogsResourcePolicy = InsufficientCloudWatchLogsResourcePolicy(this)

        /**
         * Returns the builder unchanged, because no field needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
