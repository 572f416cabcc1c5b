/*
 * Holds one optional hosted zone id for disassociating a VPC. It is set through a builder and
 * copied as is, so build never fails.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Disassociates a VPC from a private hosted zone.
 */
public class DisassociateVpcFromHostedZoneRequest private constructor(builder: Builder) {
    public val hostedZoneId: String? = builder.hostedZoneId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DisassociateVpcFromHostedZoneRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateVpcFromHostedZoneRequest = DisassociateVpcFromHostedZoneRequest(this)
    }
}
