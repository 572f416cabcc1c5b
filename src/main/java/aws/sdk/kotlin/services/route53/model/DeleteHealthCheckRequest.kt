/*
 * Holds one optional health check id, set in a builder and copied as is. A request built without
 * it carries null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a health check.
 */
public class DeleteHealthCheckRequest private constructor(builder: Builder) {
    public val healthCheckId: String? = builder.healthCheckId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteHealthCheckRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var healthCheckId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteHealthCheckRequest = DeleteHealthCheckRequest(this)
    }
}
