/*
 * Pairs a hosted zone id with the limit type to read. Both values pass from builder to request
 * unchecked and may be null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets a limit of a hosted zone.
 */
public class GetHostedZoneLimitRequest private constructor(builder: Builder) {
    public val hostedZoneId: String? = builder.hostedZoneId
    /**
     * Because it is the sealed HostedZoneLimitType, a caller can pass a named object or SdkUnknown
     * holding any raw string.
     */
    public val type: HostedZoneLimitType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetHostedZoneLimitRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null
        public var type: HostedZoneLimitType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetHostedZoneLimitRequest = GetHostedZoneLimitRequest(this)
    }
}
