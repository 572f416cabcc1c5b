/*
 * Describes the alarm settings behind a health check: seven required fields and an optional list
 * of dimensions. build checks the seven for null in declaration order and throws
 * IllegalArgumentException at the first missing one, starting with evaluationPeriods.
 * correctErrors fills each missing required field with a zero, an empty string or SdkUnknown, so a
 * builder passed through it always builds.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The CloudWatch alarm behind a health check.
 */
public class CloudWatchAlarmConfiguration private constructor(builder: Builder) {
    public val evaluationPeriods: Int = requireNotNull(builder.evaluationPeriods) { "A non-null value must be provided for evaluationPeriods" }
    public val threshold: Double = requireNotNull(builder.threshold) { "A non-null value must be provided for threshold" }
    public val comparisonOperator: ComparisonOperator = requireNotNull(builder.comparisonOperator) { "A non-null value must be provided for comparisonOperator" }
    public val period: Int = requireNotNull(builder.period) { "A non-null value must be provided for period" }
    public val metricName: String = requireNotNull(builder.metricName) { "A non-null value must be provided for metricName" }
    public val namespace: String = requireNotNull(builder.namespace) { "A non-null value must be provided for namespace" }
    public val statistic: Statistic = requireNotNull(builder.statistic) { "A non-null value must be provided for statistic" }
    /**
     * Optional, so neither build nor correctErrors touches a null list.
     */
    public val dimensions: List<Dimension>? = builder.dimensions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CloudWatchAlarmConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Nullable, so an unset count stays distinguishable from zero until correctErrors runs.
         */
        public var evaluationPeriods: Int? = null
        public var threshold: Double? = null
        public var comparisonOperator: ComparisonOperator? = null
        public var period: Int? = null
        public var metricName: String? = null
        public var namespace: String? = null
        public var statistic: Statistic? = null
        public var dimensions: List<Dimension>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudWatchAlarmConfiguration = CloudWatchAlarmConfiguration(this)

        internal fun correctErrors(): Builder {
            // Numbers default to zero: 0 for evaluationPeriods and period, and 0.0 for threshold.
            if (evaluationPeriods == null) evaluationPeriods = 0
            if (threshold == null) threshold = 0.0
            // Fields of the sealed types get SdkUnknown("no value provided"), which keeps the
            // declared type while marking the value as unrecognized.
            if (comparisonOperator == null) comparisonOperator = ComparisonOperator.SdkUnknown("no value provided")
            if (period == null) period = 0
            // metricName and namespace become empty strings when null.
            if (metricName == null) metricName = ""
            if (namespace == null) namespace = ""
            if (statistic == null) statistic = Statistic.SdkUnknown("no value provided")
            return this
        }
    }
}
