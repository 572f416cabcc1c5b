/*
 * Exception model for an account that is not authorized; its constructor passes the optional
 * message to Route53Exception, then tags the instance's error metadata as a client error.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The account is not authorized for this request.
 */
public class NotAuthorizedException private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NotAuthorizedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Never throws, since the message is optional.
         */
        @PublishedApi
        internal fun build(): NotAuthorizedException = NotAuthorizedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
