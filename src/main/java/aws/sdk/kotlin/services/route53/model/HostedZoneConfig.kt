/*
 * Holds an optional comment and a nullable privacy flag. Nothing is required, so construction
 * never fails and correctErrors leaves the builder untouched.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The comment and privacy of a hosted zone.
 */
public class HostedZoneConfig private constructor(builder: Builder) {
    public val comment: String? = builder.comment
    /**
     * Null here means the flag was not given, which is not the same as false.
     */
    public val privateZone: Boolean? = builder.privateZone

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HostedZoneConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var comment: String? = null
        public var privateZone: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HostedZoneConfig = HostedZoneConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
