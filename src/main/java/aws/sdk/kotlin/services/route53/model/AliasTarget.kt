/*
 * Holds the three required parts of an alias target, each checked for null when the builder's
 * build runs, which throws IllegalArgumentException at the first missing one.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource that an alias record set points to.
 */
public class AliasTarget private constructor(builder: Builder) {
    public val hostedZoneId: String = requireNotNull(builder.hostedZoneId) { "A non-null value must be provided for hostedZoneId" }
    public val dnsName: String = requireNotNull(builder.dnsName) { "A non-null value must be provided for dnsName" }
    public val evaluateTargetHealth: Boolean = requireNotNull(builder.evaluateTargetHealth) { "A non-null value must be provided for evaluateTargetHealth" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AliasTarget = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null
        public var dnsName: String? = null
        /**
         * Boolean? rather than Boolean, so an unset flag stays null and build rejects it instead
         * of taking false.
         */
        public var evaluateTargetHealth: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AliasTarget = AliasTarget(this)
    }
}
