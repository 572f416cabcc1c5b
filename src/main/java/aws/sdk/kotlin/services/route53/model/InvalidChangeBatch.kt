/*
 * Defines the Route 53 error for an invalid change batch. It holds a single message, passed to
 * Route53Exception, and a list of messages, kept on this class. The init block tags the error as a
 * client fault.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The change batch is not valid; its messages say why.
 */
public class InvalidChangeBatch private constructor(builder: Builder) : Route53Exception(builder.message) {
    /**
     * Copied from the builder at construction and kept separate from message. It stays null when
     * the builder never set it, rather than becoming an empty list.
     */
    public val messages: List<String>? = builder.messages

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InvalidChangeBatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var messages: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidChangeBatch = InvalidChangeBatch(this)

        /**
         * Returns the builder unchanged, because message and messages may both stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
