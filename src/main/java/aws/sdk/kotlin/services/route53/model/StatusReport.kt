/*
 * Holds a health checker's status text and check time, both optional, built through a DSL block
 * that the companion invoke runs on a fresh Builder before build copies the fields.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The status a health checker reported, and when.
 */
public class StatusReport private constructor(builder: Builder) {
    public val status: String? = builder.status
    public val checkedTime: Instant? = builder.checkedTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StatusReport = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: String? = null
        public var checkedTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StatusReport = StatusReport(this)

        /**
         * Returns the builder unchanged, since neither field needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
