/*
 * Wraps one record value as a required string; build throws IllegalArgumentException if value is
 * null, and this builder has no correctErrors to fill it.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The value of one record.
 */
public class ResourceRecord private constructor(builder: Builder) {
    /**
     * The backticks only quote the name; the property is an ordinary String.
     */
    public val `value`: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceRecord = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var `value`: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceRecord = ResourceRecord(this)
    }
}
