/*
 * Request with no parameters: the builder has no fields, so GetHealthCheckCountRequest {} is
 * complete. The inline invoke can call the internal constructor and build() because both are
 * @PublishedApi.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts the health checks of the account.
 */
public class GetHealthCheckCountRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetHealthCheckCountRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetHealthCheckCountRequest = GetHealthCheckCountRequest(this)
    }
}
