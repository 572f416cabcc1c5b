/*
 * Holds a required region and name, built through a DSL builder whose build step rejects nulls;
 * correctErrors lets a caller fill placeholders first so that build cannot fail.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The CloudWatch alarm that a health check follows.
 */
public class AlarmIdentifier private constructor(builder: Builder) {
    /**
     * Properties initialize in declaration order, so if both fields are null, build throws
     * IllegalArgumentException naming region.
     */
    public val region: CloudWatchRegion = requireNotNull(builder.region) { "A non-null value must be provided for region" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AlarmIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var region: CloudWatchRegion? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlarmIdentifier = AlarmIdentifier(this)

        internal fun correctErrors(): Builder {
            // Only null fields change: a null region becomes SdkUnknown("no value provided") and a
            // null name an empty string, while values already set are kept.
            if (region == null) region = CloudWatchRegion.SdkUnknown("no value provided")
            if (name == null) name = ""
            return this
        }
    }
}
