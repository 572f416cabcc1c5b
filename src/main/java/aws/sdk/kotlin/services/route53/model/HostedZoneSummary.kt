/*
 * Models one hosted zone summary with three required fields. The private constructor checks each
 * field with requireNotNull, so build throws IllegalArgumentException for any unset field unless
 * correctErrors has filled it first.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A hosted zone as ListHostedZonesByVPC lists it.
 */
public class HostedZoneSummary private constructor(builder: Builder) {
    /**
     * The checks run in declaration order. With all three fields unset, the thrown message names
     * hostedZoneId first.
     */
    public val hostedZoneId: String = requireNotNull(builder.hostedZoneId) { "A non-null value must be provided for hostedZoneId" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val owner: HostedZoneOwner = requireNotNull(builder.owner) { "A non-null value must be provided for owner" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HostedZoneSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null
        public var name: String? = null
        public var owner: HostedZoneOwner? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HostedZoneSummary = HostedZoneSummary(this)

        /**
         * Gives each unset required field a placeholder so that a later build cannot fail. The id
         * and name become empty strings, and owner becomes a HostedZoneOwner built from an empty
         * builder, whose two fields stay null. Fields that are already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (hostedZoneId == null) hostedZoneId = ""
            if (name == null) name = ""
            if (owner == null) owner = HostedZoneOwner.Builder().correctErrors().build()
            return this
        }
    }
}
