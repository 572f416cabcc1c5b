/*
 * Holds one optional hosted zone id for withdrawing a VPC association authorization. It is filled
 * through a builder and copied without validation.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Withdraws the authorization to associate a VPC with a hosted zone.
 */
public class DeleteVpcAssociationAuthorizationRequest private constructor(builder: Builder) {
    public val hostedZoneId: String? = builder.hostedZoneId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteVpcAssociationAuthorizationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteVpcAssociationAuthorizationRequest = DeleteVpcAssociationAuthorizationRequest(this)
    }
}
