/*
 * Returns a hosted zone with its optional delegation set and VPC list. Only hostedZone is
 * required, while delegationSet and vpCs are passed through and stay null when unset.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetHostedZone.
 */
public class GetHostedZoneResponse private constructor(builder: Builder) {
    public val hostedZone: HostedZone = requireNotNull(builder.hostedZone) { "A non-null value must be provided for hostedZone" }
    public val delegationSet: DelegationSet? = builder.delegationSet
    public val vpCs: List<Vpc>? = builder.vpCs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetHostedZoneResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZone: HostedZone? = null
        public var delegationSet: DelegationSet? = null
        public var vpCs: List<Vpc>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetHostedZoneResponse = GetHostedZoneResponse(this)

        internal fun correctErrors(): Builder {
            // Only the required field is filled: a missing zone becomes HostedZone's placeholder,
            // with empty id, name and callerReference. delegationSet and vpCs are left null.
            if (hostedZone == null) hostedZone = HostedZone.Builder().correctErrors().build()
            return this
        }
    }
}
