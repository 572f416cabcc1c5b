/*
 * Defines the Route 53 exception for a VPC and hosted zone that are not associated, holding only
 * an optional message set through a Builder. Instances come from the companion invoke or from
 * copy. Both apply a block to a Builder and call build, which runs the private constructor. That
 * constructor forwards the message to Route53Exception, and the init block then sets the error
 * metadata's ErrorType to Client.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The specified VPC and hosted zone are not currently associated.
 */
public class VpcAssociationNotFound private constructor(builder: Builder) : Route53Exception(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcAssociationNotFound = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcAssociationNotFound(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Equal messages give equal hashes, and a null message hashes to 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VpcAssociationNotFound

        if (message != other.message) return false

        return true
    }

    /**
     * Example: e.copy { message = null } builds a new exception with no message that is still
     * tagged as a client error.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): VpcAssociationNotFound = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: VpcAssociationNotFound) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): VpcAssociationNotFound = VpcAssociationNotFound(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
