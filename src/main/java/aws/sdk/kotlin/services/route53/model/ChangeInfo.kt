/*
 * Holds a change request's id, status, submission time and optional comment. build requires the
 * first three and throws IllegalArgumentException for the first null in declaration order.
 * correctErrors fills placeholders for exactly those three beforehand.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The state of a change request.
 */
public class ChangeInfo private constructor(builder: Builder) {
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val status: ChangeStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val submittedAt: Instant = requireNotNull(builder.submittedAt) { "A non-null value must be provided for submittedAt" }
    /**
     * Optional, so build accepts null here and correctErrors leaves it unset.
     */
    public val comment: String? = builder.comment

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ChangeInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var status: ChangeStatus? = null
        public var submittedAt: Instant? = null
        public var comment: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChangeInfo = ChangeInfo(this)

        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (status == null) status = ChangeStatus.SdkUnknown("no value provided")
            // A missing time becomes the Unix epoch wrapped in the runtime Instant, just as a null
            // status gets SdkUnknown and a null id an empty string.
            if (submittedAt == null) submittedAt = Instant(java.time.Instant.EPOCH)
            return this
        }
    }
}
