/*
 * Describes one query logging configuration by its identifier, its hosted zone identifier and a
 * CloudWatch Logs log group ARN, all three required. build checks them in declaration order and
 * throws IllegalArgumentException for the first null; correctErrors first replaces each null with
 * an empty string so that build passes.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A configuration that logs the DNS queries of a hosted zone.
 */
public class QueryLoggingConfig private constructor(builder: Builder) {
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val hostedZoneId: String = requireNotNull(builder.hostedZoneId) { "A non-null value must be provided for hostedZoneId" }
    public val cloudWatchLogsLogGroupArn: String = requireNotNull(builder.cloudWatchLogsLogGroupArn) { "A non-null value must be provided for cloudWatchLogsLogGroupArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): QueryLoggingConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var hostedZoneId: String? = null
        public var cloudWatchLogsLogGroupArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryLoggingConfig = QueryLoggingConfig(this)

        internal fun correctErrors(): Builder {
            // Only nulls are replaced: an id of "abc" stays, a null id becomes "", and no format
            // check is made on the identifiers or the ARN.
            if (id == null) id = ""
            if (hostedZoneId == null) hostedZoneId = ""
            if (cloudWatchLogsLogGroupArn == null) cloudWatchLogsLogGroupArn = ""
            return this
        }
    }
}
