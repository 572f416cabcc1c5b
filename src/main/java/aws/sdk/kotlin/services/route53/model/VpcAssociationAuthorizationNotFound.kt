/*
 * Defines a Route 53 exception that carries only an optional message and is assembled through a
 * Builder. Its init block marks the error metadata as a client error type, so each instance is
 * classified that way as soon as it is built. The message is passed to the Route53Exception
 * superclass constructor. The equality, hashing and toString overrides use only that message, so
 * two instances with the same message compare equal whatever other exception state they hold.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The VPC that you specified is not authorized to be associated with the hosted zone.
 */
public class VpcAssociationAuthorizationNotFound private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        // This runs at construction, so instances made by invoke and by copy both get the
        // attribute.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcAssociationAuthorizationNotFound = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcAssociationAuthorizationNotFound(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check is exact, so a VpcAssociationNotFound with the same message is never
        // equal to this one.
        if (javaClass != other?.javaClass) return false

        other as VpcAssociationAuthorizationNotFound

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): VpcAssociationAuthorizationNotFound = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: VpcAssociationAuthorizationNotFound) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): VpcAssociationAuthorizationNotFound = VpcAssociationAuthorizationNotFound(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
