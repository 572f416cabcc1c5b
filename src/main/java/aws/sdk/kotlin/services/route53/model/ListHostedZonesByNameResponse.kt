/*
 * Holds one page of hosted zones listed by name. The private constructor checks three fields with
 * requireNotNull (hostedZones, isTruncated and maxItems), so build throws IllegalArgumentException
 * if any is unset. The four name and id fields are optional, and correctErrors can supply defaults
 * before build.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of ListHostedZonesByName.
 */
public class ListHostedZonesByNameResponse private constructor(builder: Builder) {
    /**
     * The required fields are checked in declaration order, so with all three unset the error
     * names hostedZones first.
     */
    public val hostedZones: List<HostedZone> = requireNotNull(builder.hostedZones) { "A non-null value must be provided for hostedZones" }
    /**
     * This field and the three that follow (hostedZoneId, nextDnsName and nextHostedZoneId) are
     * optional and pass through as null when unset.
     */
    public val dnsName: String? = builder.dnsName
    public val hostedZoneId: String? = builder.hostedZoneId
    public val isTruncated: Boolean = requireNotNull(builder.isTruncated) { "A non-null value must be provided for isTruncated" }
    public val nextDnsName: String? = builder.nextDnsName
    public val nextHostedZoneId: String? = builder.nextHostedZoneId
    public val maxItems: Int = requireNotNull(builder.maxItems) { "A non-null value must be provided for maxItems" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListHostedZonesByNameResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZones: List<HostedZone>? = null
        public var dnsName: String? = null
        public var hostedZoneId: String? = null
        public var isTruncated: Boolean? = null
        public var nextDnsName: String? = null
        public var nextHostedZoneId: String? = null
        public var maxItems: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListHostedZonesByNameResponse = ListHostedZonesByNameResponse(this)

        /**
         * Defaults only the three required fields: an empty list, false and 0. The optional name
         * and id fields stay null. For example, a builder with only maxItems = 100 keeps 100 and
         * gains an empty list and isTruncated = false, so build then succeeds.
         */
        internal fun correctErrors(): Builder {
            if (hostedZones == null) hostedZones = emptyList()
            if (isTruncated == null) isTruncated = false
            if (maxItems == null) maxItems = 0
            return this
        }
    }
}
