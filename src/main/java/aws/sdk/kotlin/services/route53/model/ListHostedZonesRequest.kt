/*
 * Holds the inputs for listing hosted zones: a delegation set id, a zone type filter, a start
 * marker and a page size. All four are optional and copied from the DSL builder without
 * validation.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists hosted zones.
 */
public class ListHostedZonesRequest private constructor(builder: Builder) {
    public val delegationSetId: String? = builder.delegationSetId
    /**
     * Accepts HostedZoneType.PrivateHostedZone, or SdkUnknown for any other string. It stays null
     * when the filter is not set.
     */
    public val hostedZoneType: HostedZoneType? = builder.hostedZoneType
    public val marker: String? = builder.marker
    public val maxItems: Int? = builder.maxItems

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListHostedZonesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var delegationSetId: String? = null
        public var hostedZoneType: HostedZoneType? = null
        public var marker: String? = null
        /**
         * Nullable, so leaving it unset differs from passing zero. No bounds are checked here.
         */
        public var maxItems: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListHostedZonesRequest = ListHostedZonesRequest(this)
    }
}
