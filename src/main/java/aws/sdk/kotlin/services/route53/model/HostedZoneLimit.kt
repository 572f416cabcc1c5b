/*
 * Pairs a limit type with its numeric value, and both are required. The backticks only quote the
 * identifier, so callers write value.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A limit that applies to a hosted zone, and its value.
 */
public class HostedZoneLimit private constructor(builder: Builder) {
    public val type: HostedZoneLimitType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val `value`: Long = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HostedZoneLimit = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: HostedZoneLimitType? = null
        public var `value`: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HostedZoneLimit = HostedZoneLimit(this)

        internal fun correctErrors(): Builder {
            if (type == null) type = HostedZoneLimitType.SdkUnknown("no value provided")
            // Here value is the builder's own Long field. A default-corrected limit therefore
            // reads as type SdkUnknown("no value provided") with value 0L.
            if (value == null) value = 0L
            return this
        }
    }
}
