/*
 * Describes what a health check probes and how: address or domain name, port, path, search string,
 * interval, thresholds, flags, child check ids, regions, an alarm and a routing control ARN. Only
 * type is required. The constructor copies every other builder field as given, nulls included, and
 * checks no ranges or combinations between fields.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What a health check checks and how.
 */
public class HealthCheckConfig private constructor(builder: Builder) {
    public val ipAddress: String? = builder.ipAddress
    public val port: Int? = builder.port
    /**
     * The one required field: building with type still null throws IllegalArgumentException, and
     * the error names type.
     */
    public val type: HealthCheckType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val resourcePath: String? = builder.resourcePath
    public val fullyQualifiedDomainName: String? = builder.fullyQualifiedDomainName
    public val searchString: String? = builder.searchString
    public val requestInterval: Int? = builder.requestInterval
    public val failureThreshold: Int? = builder.failureThreshold
    /**
     * These Boolean flags are nullable, so null (not given) stays distinct from false for
     * measureLatency, inverted, disabled and enableSni.
     */
    public val measureLatency: Boolean? = builder.measureLatency
    public val inverted: Boolean? = builder.inverted
    public val disabled: Boolean? = builder.disabled
    public val healthThreshold: Int? = builder.healthThreshold
    public val childHealthChecks: List<String>? = builder.childHealthChecks
    public val enableSni: Boolean? = builder.enableSni
    /**
     * Entries can be SdkUnknown values carrying any raw region string, not only the eight named
     * regions.
     */
    public val regions: List<HealthCheckRegion>? = builder.regions
    public val alarmIdentifier: AlarmIdentifier? = builder.alarmIdentifier
    /**
     * Nullable sealed value, so a reader has to handle null and SdkUnknown as separate cases.
     */
    public val insufficientDataHealthStatus: InsufficientDataHealthStatus? = builder.insufficientDataHealthStatus
    public val routingControlArn: String? = builder.routingControlArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HealthCheckConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ipAddress: String? = null
        public var port: Int? = null
        public var type: HealthCheckType? = null
        public var resourcePath: String? = null
        public var fullyQualifiedDomainName: String? = null
        public var searchString: String? = null
        public var requestInterval: Int? = null
        public var failureThreshold: Int? = null
        public var measureLatency: Boolean? = null
        public var inverted: Boolean? = null
        public var disabled: Boolean? = null
        public var healthThreshold: Int? = null
        public var childHealthChecks: List<String>? = null
        public var enableSni: Boolean? = null
        public var regions: List<HealthCheckRegion>? = null
        public var alarmIdentifier: AlarmIdentifier? = null
        public var insufficientDataHealthStatus: InsufficientDataHealthStatus? = null
        public var routingControlArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HealthCheckConfig = HealthCheckConfig(this)

        internal fun correctErrors(): Builder {
            // Fills only type, using SdkUnknown("no value provided"). This matches none of the
            // eight named HealthCheckType objects, so a check such as type is HealthCheckType.Http
            // is false for the placeholder. Every optional field stays null.
            if (type == null) type = HealthCheckType.SdkUnknown("no value provided")
            return this
        }
    }
}
