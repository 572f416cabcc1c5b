/*
 * Describes one health check. Its id, caller reference, configuration and version are required,
 * while linked service and alarm configuration are optional. The constructor checks the required
 * four in declaration order, so when several are missing the error names id first.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A health check.
 */
public class HealthCheck private constructor(builder: Builder) {
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val callerReference: String = requireNotNull(builder.callerReference) { "A non-null value must be provided for callerReference" }
    public val linkedService: LinkedService? = builder.linkedService
    public val healthCheckConfig: HealthCheckConfig = requireNotNull(builder.healthCheckConfig) { "A non-null value must be provided for healthCheckConfig" }
    public val healthCheckVersion: Long = requireNotNull(builder.healthCheckVersion) { "A non-null value must be provided for healthCheckVersion" }
    public val cloudWatchAlarmConfiguration: CloudWatchAlarmConfiguration? = builder.cloudWatchAlarmConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HealthCheck = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Builder fields mirror the class properties one for one but are all nullable, so a partly
         * filled builder is allowed until build() runs.
         */
        public var id: String? = null
        public var callerReference: String? = null
        public var linkedService: LinkedService? = null
        public var healthCheckConfig: HealthCheckConfig? = null
        public var healthCheckVersion: Long? = null
        public var cloudWatchAlarmConfiguration: CloudWatchAlarmConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HealthCheck = HealthCheck(this)

        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (callerReference == null) callerReference = ""
            // Missing strings become empty and the version becomes 0L. The config becomes a
            // HealthCheckConfig whose type is SdkUnknown("no value provided") and whose other
            // settings are all null. linkedService and cloudWatchAlarmConfiguration are left as
            // they are.
            if (healthCheckConfig == null) healthCheckConfig = HealthCheckConfig.Builder().correctErrors().build()
            if (healthCheckVersion == null) healthCheckVersion = 0L
            return this
        }
    }
}
