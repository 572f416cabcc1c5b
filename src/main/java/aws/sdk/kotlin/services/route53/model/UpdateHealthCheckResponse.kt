/*
 * Holds the result of a health-check update. Callers build it through the companion invoke block,
 * which fills a Builder and passes it to the private constructor. The constructor requires
 * healthCheck, and correctErrors can fill a default first so that check passes.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of UpdateHealthCheck.
 */
public class UpdateHealthCheckResponse private constructor(builder: Builder) {
    /**
     * If healthCheck is still null when build runs, requireNotNull throws IllegalArgumentException
     * with this message.
     */
    public val healthCheck: HealthCheck = requireNotNull(builder.healthCheck) { "A non-null value must be provided for healthCheck" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateHealthCheckResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var healthCheck: HealthCheck? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateHealthCheckResponse = UpdateHealthCheckResponse(this)

        internal fun correctErrors(): Builder {
            // Only a missing value is replaced, with a HealthCheck from an empty builder after its
            // own correctErrors call; a value already set is kept.
            if (healthCheck == null) healthCheck = HealthCheck.Builder().correctErrors().build()
            return this
        }
    }
}
