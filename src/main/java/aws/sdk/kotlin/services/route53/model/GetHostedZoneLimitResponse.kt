/*
 * Reports one hosted zone limit together with the current count against it. Both are required, and
 * the constructor checks limit before count, so if both are null the error names limit.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetHostedZoneLimit.
 */
public class GetHostedZoneLimitResponse private constructor(builder: Builder) {
    public val limit: HostedZoneLimit = requireNotNull(builder.limit) { "A non-null value must be provided for limit" }
    public val count: Long = requireNotNull(builder.count) { "A non-null value must be provided for count" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetHostedZoneLimitResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var limit: HostedZoneLimit? = null
        public var count: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetHostedZoneLimitResponse = GetHostedZoneLimitResponse(this)

        internal fun correctErrors(): Builder {
            // The placeholder limit comes from HostedZoneLimit's correctErrors: type
            // SdkUnknown("no value provided") and value 0L. Count falls back to 0L in the same
            // way.
            if (limit == null) limit = HostedZoneLimit.Builder().correctErrors().build()
            if (count == null) count = 0L
            return this
        }
    }
}
