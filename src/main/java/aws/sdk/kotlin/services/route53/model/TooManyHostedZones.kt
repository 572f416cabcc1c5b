/*
 * Defines the error for reaching the hosted zone limit of an account or delegation set, carrying
 * only an optional message passed up to Route53Exception.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The account or delegation set has reached its limit of hosted zones.
 */
public class TooManyHostedZones private constructor(builder: Builder) : Route53Exception(builder.message) {
    /**
     * Sets the Client error type on the metadata; the cause stays unset because only the message
     * reaches the base constructor.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TooManyHostedZones = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TooManyHostedZones = TooManyHostedZones(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
