package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * If a health check or hosted zone was created by another service, `LinkedService` is a complex type that describes
 * the service that created the resource.
 */
public class LinkedService private constructor(builder: Builder) {
    /**
     * If the health check or hosted zone was created by another service, an optional description that can be provided
     * by the other service.
     */
    public val description: String? = builder.description

    /**
     * If the health check or hosted zone was created by another service, the service that created the resource.
     */
    public val servicePrincipal: String? = builder.servicePrincipal

    /**
     * Null fields print as the text "null", so an unset field and one holding that text look the
     * same in this output.
     */
    override fun toString(): String = buildString {
        append("LinkedService(")
        append("description=$description,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    /**
     * Hashes the same fields that equals compares, so equal instances always hash equal. A null
     * field counts as 0, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (servicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other class is never equal, even
        // with matching fields.
        if (javaClass != other?.javaClass) return false

        other as LinkedService

        if (description != other.description) return false
        if (servicePrincipal != other.servicePrincipal) return false

        return true
    }

    /**
     * Leaves this instance unchanged. Fields not set in the block keep this instance's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): LinkedService = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LinkedService = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * If the health check or hosted zone was created by another service, an optional description that can be provided
         * by the other service.
         */
        public var description: String? = null

        /**
         * If the health check or hosted zone was created by another service, the service that created the resource.
         */
        public var servicePrincipal: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LinkedService) : this() {
            this.description = x.description
            this.servicePrincipal = x.servicePrincipal
        }

        @PublishedApi
        internal fun build(): LinkedService = LinkedService(this)

        /**
         * Returns this builder unchanged. Every field is nullable, so build succeeds with nothing
         * set.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
