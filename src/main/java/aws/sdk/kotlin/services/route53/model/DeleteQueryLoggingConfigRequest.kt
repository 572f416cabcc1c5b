/*
 * Holds one optional id for deleting a query logging configuration. A builder sets it, and build
 * copies it with no validation.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a query logging configuration.
 */
public class DeleteQueryLoggingConfigRequest private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteQueryLoggingConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteQueryLoggingConfigRequest = DeleteQueryLoggingConfigRequest(this)
    }
}
