/*
 * Carries the account's health check count as a non-null Long. The builder field starts null, and
 * build() throws IllegalArgumentException from requireNotNull if the field is still unset.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetHealthCheckCount.
 */
public class GetHealthCheckCountResponse private constructor(builder: Builder) {
    public val healthCheckCount: Long = requireNotNull(builder.healthCheckCount) { "A non-null value must be provided for healthCheckCount" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetHealthCheckCountResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var healthCheckCount: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetHealthCheckCountResponse = GetHealthCheckCountResponse(this)

        internal fun correctErrors(): Builder {
            // A missing count becomes 0L, so an empty builder still builds and reports zero; a
            // count already set is kept.
            if (healthCheckCount == null) healthCheckCount = 0L
            return this
        }
    }
}
