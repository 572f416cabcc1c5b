/*
 * Defines the error for a traffic policy instance whose name and type already exist, built through
 * the companion invoke with only a message.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A traffic policy instance with that name and type already exists.
 */
public class TrafficPolicyInstanceAlreadyExists private constructor(builder: Builder) : Route53Exception(builder.message) {
    /**
     * Puts ServiceException.ErrorType.Client into the error metadata on construction.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TrafficPolicyInstanceAlreadyExists = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TrafficPolicyInstanceAlreadyExists = TrafficPolicyInstanceAlreadyExists(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
