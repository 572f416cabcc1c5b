package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * location is required. build() throws IllegalArgumentException with "A non-null value must be
 * provided for location" when it is unset. queryLoggingConfig may be null.
 */
public class CreateQueryLoggingConfigResponse private constructor(builder: Builder) {
    /**
     * The unique URL representing the new query logging configuration.
     */
    public val location: kotlin.String = requireNotNull(builder.location) { "A non-null value must be provided for location" }
    /**
     * A complex type that contains the ID for a query logging configuration, the ID of the hosted zone that you want to
     * log queries for, and the ARN for the log group that you want Amazon Route 53 to send query logs to.
     */
    public val queryLoggingConfig: aws.sdk.kotlin.services.route53.model.QueryLoggingConfig? = builder.queryLoggingConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateQueryLoggingConfigResponse(")
        append("location=$location,")
        append("queryLoggingConfig=$queryLoggingConfig")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // location is never null after construction, so its hash needs no null fallback. A null
        // queryLoggingConfig contributes 0.
        var result = location.hashCode()
        result = 31 * result + (queryLoggingConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class; a subclass instance never matches.
        if (other == null || this::class != other::class) return false

        other as CreateQueryLoggingConfigResponse

        if (location != other.location) return false
        if (queryLoggingConfig != other.queryLoggingConfig) return false

        return true
    }

    /**
     * Fields are taken from this instance first, so block only needs to set what changes. build()
     * checks location again.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique URL representing the new query logging configuration.
         */
        public var location: kotlin.String? = null
        /**
         * A complex type that contains the ID for a query logging configuration, the ID of the hosted zone that you want to
         * log queries for, and the ARN for the log group that you want Amazon Route 53 to send query logs to.
         */
        public var queryLoggingConfig: aws.sdk.kotlin.services.route53.model.QueryLoggingConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigResponse) : this() {
            this.location = x.location
            this.queryLoggingConfig = x.queryLoggingConfig
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigResponse = CreateQueryLoggingConfigResponse(this)

        /**
         * A complex type that contains the ID for a query logging configuration, the ID of the hosted zone that you want to
         * log queries for, and the ARN for the log group that you want Amazon Route 53 to send query logs to.
         */
        public fun queryLoggingConfig(block: aws.sdk.kotlin.services.route53.model.QueryLoggingConfig.Builder.() -> kotlin.Unit) {
            // Replaces any earlier queryLoggingConfig with one built from block, with no merging
            // of fields.
            this.queryLoggingConfig = QueryLoggingConfig(block)
        }

        /**
         * @internal
         */
        internal fun correctErrors(): Builder {
            // Substituting an empty string when location is unset keeps the later build() from
            // failing the requireNotNull check.
            if (location == null) {
                location = ""
            }

            return this
        }
    }
}
