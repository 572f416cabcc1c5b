/*
 * Defines the Route 53 error for input that is not valid. A DSL builder supplies the optional
 * message to Route53Exception, and the init block marks the error as a client fault.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The input is not valid.
 */
public class InvalidInput private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        // Sets the ErrorType attribute to Client once the inherited metadata exists.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InvalidInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidInput = InvalidInput(this)

        /**
         * Returns the builder unchanged, because there is nothing required to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
