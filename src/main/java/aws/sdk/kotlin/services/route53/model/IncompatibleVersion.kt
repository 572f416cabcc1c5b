/*
 * Defines a Route 53 error for a resource that this API version can't handle. The builder's
 * message feeds the Route53Exception constructor, and the error is then tagged as a client fault.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource can't be handled by this API version.
 */
public class IncompatibleVersion private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        // Sets the ErrorType attribute to Client after the superclass has been built with the
        // message.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): IncompatibleVersion = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IncompatibleVersion = IncompatibleVersion(this)

        /**
         * Returns the builder unchanged, because the message is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
