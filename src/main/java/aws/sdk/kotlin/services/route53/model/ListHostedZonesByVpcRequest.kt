/*
 * Holds the inputs for listing hosted zones by VPC: a page size, a continuation token, a VPC id
 * and its region. All four are optional and copied once from the DSL builder without checks.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the hosted zones associated with a VPC.
 */
public class ListHostedZonesByVpcRequest private constructor(builder: Builder) {
    public val maxItems: Int? = builder.maxItems
    public val nextToken: String? = builder.nextToken
    public val vpcId: String? = builder.vpcId
    /**
     * Takes a VpcRegion value rather than a raw string.
     */
    public val vpcRegion: VpcRegion? = builder.vpcRegion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListHostedZonesByVpcRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Nullable, so an unset size is distinct from zero. No range is enforced here.
         */
        public var maxItems: Int? = null
        public var nextToken: String? = null
        public var vpcId: String? = null
        public var vpcRegion: VpcRegion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListHostedZonesByVpcRequest = ListHostedZonesByVpcRequest(this)
    }
}
