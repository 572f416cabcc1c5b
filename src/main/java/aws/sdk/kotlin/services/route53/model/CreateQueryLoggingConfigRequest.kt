package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both fields are optional, so build() never throws here. An empty block gives an instance with
 * both values null.
 */
public class CreateQueryLoggingConfigRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) for the log group that you want to Amazon Route 53 to send query logs to. This is
     * the format of the ARN:
     * 
     * arn:aws:logs:region:account-id:log-group:log_group_name
     * 
     * To get the ARN for a log group, you can use the CloudWatch console, the
     * DescribeLogGroups API action, the
     * describe-log-groups command, or the applicable command in one of the
     * AWS SDKs.
     */
    public val cloudWatchLogsLogGroupArn: kotlin.String? = builder.cloudWatchLogsLogGroupArn
    /**
     * The ID of the hosted zone that you want to log queries for. You can log queries only for public hosted zones.
     */
    public val hostedZoneId: kotlin.String? = builder.hostedZoneId

    public companion object {
        /**
         * Allows construction in the form CreateQueryLoggingConfigRequest { hostedZoneId = ... }.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateQueryLoggingConfigRequest(")
        append("cloudWatchLogsLogGroupArn=$cloudWatchLogsLogGroupArn,")
        append("hostedZoneId=$hostedZoneId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from the ARN's hash, or 0 when it is null, then folds in hostedZoneId as 31 *
        // result + hash. With both fields null the result is 0.
        var result = cloudWatchLogsLogGroupArn?.hashCode() ?: 0
        result = 31 * result + (hostedZoneId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateQueryLoggingConfigRequest

        if (cloudWatchLogsLogGroupArn != other.cloudWatchLogsLogGroupArn) return false
        if (hostedZoneId != other.hostedZoneId) return false

        return true
    }

    /**
     * Copies both fields into a new builder before block runs, so any field block leaves alone
     * keeps this object's value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) for the log group that you want to Amazon Route 53 to send query logs to. This is
         * the format of the ARN:
         * 
         * arn:aws:logs:region:account-id:log-group:log_group_name
         * 
         * To get the ARN for a log group, you can use the CloudWatch console, the
         * DescribeLogGroups API action, the
         * describe-log-groups command, or the applicable command in one of the
         * AWS SDKs.
         */
        public var cloudWatchLogsLogGroupArn: kotlin.String? = null
        /**
         * The ID of the hosted zone that you want to log queries for. You can log queries only for public hosted zones.
         */
        public var hostedZoneId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigRequest) : this() {
            this.cloudWatchLogsLogGroupArn = x.cloudWatchLogsLogGroupArn
            this.hostedZoneId = x.hostedZoneId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigRequest = CreateQueryLoggingConfigRequest(this)

        /**
         * @internal
         */
        internal fun correctErrors(): Builder {
            // No field is required, so there is nothing to fill in and the builder is returned
            // unchanged.
            return this
        }
    }
}
