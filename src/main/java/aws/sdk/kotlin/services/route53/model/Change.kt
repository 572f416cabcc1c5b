/*
 * Pairs a required action with an optional record set; build throws IllegalArgumentException only
 * when action is null, and any resourceRecordSet value, null included, is accepted.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A change to a resource record set.
 */
public class Change private constructor(builder: Builder) {
    public val action: ChangeAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    /**
     * Copied as is, so a Change built without a record set has null here.
     */
    public val resourceRecordSet: ResourceRecordSet? = builder.resourceRecordSet

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Change = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: ChangeAction? = null
        public var resourceRecordSet: ResourceRecordSet? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Change = Change(this)
    }
}
