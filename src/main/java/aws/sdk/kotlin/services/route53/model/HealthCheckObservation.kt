/*
 * Records one checker's region, address and status report. All three are optional, so the
 * constructor never throws and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What one health checker last saw of a health check.
 */
public class HealthCheckObservation private constructor(builder: Builder) {
    /**
     * Held as a HealthCheckRegion, so a region string outside the named set appears as SdkUnknown
     * rather than as one of the objects.
     */
    public val region: HealthCheckRegion? = builder.region
    public val ipAddress: String? = builder.ipAddress
    public val statusReport: StatusReport? = builder.statusReport

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HealthCheckObservation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var region: HealthCheckRegion? = null
        public var ipAddress: String? = null
        public var statusReport: StatusReport? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HealthCheckObservation = HealthCheckObservation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
