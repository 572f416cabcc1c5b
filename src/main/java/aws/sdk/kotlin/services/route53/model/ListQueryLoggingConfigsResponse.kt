/*
 * Holds one page of query logging configurations and an optional continuation token. Instances
 * come only from the companion invoke, which applies a block to a fresh Builder and then calls
 * build.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of ListQueryLoggingConfigs.
 */
public class ListQueryLoggingConfigsResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's list was
     * never set; an empty list passes.
     */
    public val queryLoggingConfigs: List<QueryLoggingConfig> = requireNotNull(builder.queryLoggingConfigs) { "A non-null value must be provided for queryLoggingConfigs" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListQueryLoggingConfigsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var queryLoggingConfigs: List<QueryLoggingConfig>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListQueryLoggingConfigsResponse = ListQueryLoggingConfigsResponse(this)

        internal fun correctErrors(): Builder {
            // Replaces only a null list with an empty one, so a later build cannot fail on this
            // field.
            if (queryLoggingConfigs == null) queryLoggingConfigs = emptyList()
            return this
        }
    }
}
