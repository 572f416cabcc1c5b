/*
 * Carries the parameters for updating a health check: its id and version, target address and path,
 * thresholds, flags, child checks, regions, alarm, insufficient-data status and the elements to
 * reset. Every field is optional, and build copies them from the DSL builder without checks.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates a health check.
 */
public class UpdateHealthCheckRequest private constructor(builder: Builder) {
    public val healthCheckId: String? = builder.healthCheckId
    /**
     * A Long, unlike the Int threshold and port fields.
     */
    public val healthCheckVersion: Long? = builder.healthCheckVersion
    public val ipAddress: String? = builder.ipAddress
    public val port: Int? = builder.port
    public val resourcePath: String? = builder.resourcePath
    public val fullyQualifiedDomainName: String? = builder.fullyQualifiedDomainName
    public val searchString: String? = builder.searchString
    public val failureThreshold: Int? = builder.failureThreshold
    public val inverted: Boolean? = builder.inverted
    public val disabled: Boolean? = builder.disabled
    public val healthThreshold: Int? = builder.healthThreshold
    /**
     * The list object the builder held is stored as is, so a mutable list changed after build
     * shows the change here.
     */
    public val childHealthChecks: List<String>? = builder.childHealthChecks
    public val enableSni: Boolean? = builder.enableSni
    public val regions: List<HealthCheckRegion>? = builder.regions
    public val alarmIdentifier: AlarmIdentifier? = builder.alarmIdentifier
    public val insufficientDataHealthStatus: InsufficientDataHealthStatus? = builder.insufficientDataHealthStatus
    /**
     * Holds ResettableElementName entries. An empty list and null stay distinct, because build
     * takes the builder value unchanged.
     */
    public val resetElements: List<ResettableElementName>? = builder.resetElements

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateHealthCheckRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var healthCheckId: String? = null
        public var healthCheckVersion: Long? = null
        public var ipAddress: String? = null
        public var port: Int? = null
        public var resourcePath: String? = null
        public var fullyQualifiedDomainName: String? = null
        public var searchString: String? = null
        public var failureThreshold: Int? = null
        public var inverted: Boolean? = null
        public var disabled: Boolean? = null
        public var healthThreshold: Int? = null
        public var childHealthChecks: List<String>? = null
        public var enableSni: Boolean? = null
        public var regions: List<HealthCheckRegion>? = null
        public var alarmIdentifier: AlarmIdentifier? = null
        public var insufficientDataHealthStatus: InsufficientDataHealthStatus? = null
        public var resetElements: List<ResettableElementName>? = null

        @PublishedApi
        internal constructor()

        /**
         * No field is checked, so even a request without healthCheckId builds, with that field
         * left null.
         */
        @PublishedApi
        internal fun build(): UpdateHealthCheckRequest = UpdateHealthCheckRequest(this)
    }
}
