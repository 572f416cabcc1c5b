/*
 * Holds one page of health checks with four required fields and an optional next marker. The
 * private constructor checks the required fields with requireNotNull, so build throws
 * IllegalArgumentException for any that are unset unless correctErrors has filled them first.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of ListHealthChecks.
 */
public class ListHealthChecksResponse private constructor(builder: Builder) {
    /**
     * The checks run in declaration order. For example, a builder with only healthChecks set fails
     * on marker before truncated or maxItems is checked.
     */
    public val healthChecks: List<HealthCheck> = requireNotNull(builder.healthChecks) { "A non-null value must be provided for healthChecks" }
    public val marker: String = requireNotNull(builder.marker) { "A non-null value must be provided for marker" }
    public val truncated: Boolean = requireNotNull(builder.truncated) { "A non-null value must be provided for truncated" }
    /**
     * The only optional field here, left as null when unset.
     */
    public val nextMarker: String? = builder.nextMarker
    public val maxItems: Int = requireNotNull(builder.maxItems) { "A non-null value must be provided for maxItems" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListHealthChecksResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var healthChecks: List<HealthCheck>? = null
        public var marker: String? = null
        public var truncated: Boolean? = null
        public var nextMarker: String? = null
        public var maxItems: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListHealthChecksResponse = ListHealthChecksResponse(this)

        /**
         * Fills each unset required field with a neutral default: an empty list, an empty marker,
         * false, and 0. Values already set are kept, and nextMarker is left alone. For example, a
         * builder with only truncated = true keeps that value and gets an empty list, an empty
         * marker and maxItems 0.
         */
        internal fun correctErrors(): Builder {
            if (healthChecks == null) healthChecks = emptyList()
            if (marker == null) marker = ""
            if (truncated == null) truncated = false
            if (maxItems == null) maxItems = 0
            return this
        }
    }
}
