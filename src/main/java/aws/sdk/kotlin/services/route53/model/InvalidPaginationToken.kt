/*
 * Defines the Route 53 error for a pagination token that is not valid. The builder passes its
 * optional message to Route53Exception, and the init block marks the error as caused by the
 * client.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The pagination token is not valid.
 */
public class InvalidPaginationToken private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        // Sets the ErrorType attribute to Client after the inherited metadata has been created.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InvalidPaginationToken = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidPaginationToken = InvalidPaginationToken(this)

        /**
         * Returns the builder unchanged, because there is no required field to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
