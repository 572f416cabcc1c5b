/*
 * Represents a Route 53 error whose only data is a nullable message. Every instance comes from
 * Builder.build, reached from the companion invoke or from copy, so the init block tags the error
 * metadata of each one with the Client error type. Two instances are equal, and hash alike,
 * exactly when their messages match, including when both are null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified geolocation does not exist.
 */
public class NoSuchGeoLocation private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NoSuchGeoLocation = Builder().apply(block).build()
    }

    override fun toString(): String = "NoSuchGeoLocation(message=$message)"

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoSuchGeoLocation

        if (message != other.message) return false

        return true
    }

    /**
     * Starts a Builder preloaded with this error's message, so an empty block yields an equal
     * copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): NoSuchGeoLocation =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: NoSuchGeoLocation) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchGeoLocation = NoSuchGeoLocation(this)

        internal fun correctErrors(): Builder = this
    }
}
