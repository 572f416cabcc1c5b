/*
 * Holds one page of reusable delegation sets with its paging state: the marker used, whether more
 * results exist, the next marker and the page size. Four of the five fields are required, and
 * build throws IllegalArgumentException on the first null one in declaration order.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of ListReusableDelegationSets.
 */
public class ListReusableDelegationSetsResponse private constructor(builder: Builder) {
    public val delegationSets: List<DelegationSet> = requireNotNull(builder.delegationSets) { "A non-null value must be provided for delegationSets" }
    public val marker: String = requireNotNull(builder.marker) { "A non-null value must be provided for marker" }
    public val isTruncated: Boolean = requireNotNull(builder.isTruncated) { "A non-null value must be provided for isTruncated" }
    /**
     * The only optional field; nothing here ties it to isTruncated, so it may be null whatever
     * that flag holds.
     */
    public val nextMarker: String? = builder.nextMarker
    public val maxItems: Int = requireNotNull(builder.maxItems) { "A non-null value must be provided for maxItems" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListReusableDelegationSetsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var delegationSets: List<DelegationSet>? = null
        public var marker: String? = null
        public var isTruncated: Boolean? = null
        public var nextMarker: String? = null
        public var maxItems: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListReusableDelegationSetsResponse = ListReusableDelegationSetsResponse(this)

        /**
         * Fills only null fields: a builder with just isTruncated = true ends with an empty list,
         * an empty marker, maxItems 0 and isTruncated still true, while nextMarker stays null.
         */
        internal fun correctErrors(): Builder {
            if (delegationSets == null) delegationSets = emptyList()
            if (marker == null) marker = ""
            if (isTruncated == null) isTruncated = false
            if (maxItems == null) maxItems = 0
            return this
        }
    }
}
