/*
 * Holds one page of hosted zones with four required fields and an optional next marker. The
 * private constructor checks the required fields with requireNotNull, so build throws
 * IllegalArgumentException for an unset one unless correctErrors has supplied defaults first.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of ListHostedZones.
 */
public class ListHostedZonesResponse private constructor(builder: Builder) {
    /**
     * The checks run in declaration order. A builder with only hostedZones set therefore fails on
     * marker first.
     */
    public val hostedZones: List<HostedZone> = requireNotNull(builder.hostedZones) { "A non-null value must be provided for hostedZones" }
    public val marker: String = requireNotNull(builder.marker) { "A non-null value must be provided for marker" }
    public val truncated: Boolean = requireNotNull(builder.truncated) { "A non-null value must be provided for truncated" }
    /**
     * The only optional field, kept as null when unset.
     */
    public val nextMarker: String? = builder.nextMarker
    public val maxItems: Int = requireNotNull(builder.maxItems) { "A non-null value must be provided for maxItems" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListHostedZonesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZones: List<HostedZone>? = null
        public var marker: String? = null
        public var truncated: Boolean? = null
        public var nextMarker: String? = null
        public var maxItems: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListHostedZonesResponse = ListHostedZonesResponse(this)

        /**
         * Gives each unset required field a neutral value: an empty list, an empty marker, false,
         * and 0. Values already set are kept, and nextMarker is untouched. For example, a builder
         * with marker = "m" and nothing else keeps "m", gains an empty list, truncated = false and
         * maxItems = 0, and then builds without error.
         */
        internal fun correctErrors(): Builder {
            if (hostedZones == null) hostedZones = emptyList()
            if (marker == null) marker = ""
            if (truncated == null) truncated = false
            if (maxItems == null) maxItems = 0
            return this
        }
    }
}
