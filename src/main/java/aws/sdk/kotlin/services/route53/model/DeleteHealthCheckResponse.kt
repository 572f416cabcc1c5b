/*
 * Has no fields. The builder exists so that this result is created the same way as the other
 * models, and build always succeeds.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of DeleteHealthCheck, which carries nothing.
 */
public class DeleteHealthCheckResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteHealthCheckResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteHealthCheckResponse = DeleteHealthCheckResponse(this)

        /**
         * Returns the builder as is, since there is nothing to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
