/*
 * Holds one optional id for deleting a reusable delegation set. It is set through a DSL builder
 * and copied as is, so it may be null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a reusable delegation set.
 */
public class DeleteReusableDelegationSetRequest private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteReusableDelegationSetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteReusableDelegationSetRequest = DeleteReusableDelegationSetRequest(this)
    }
}
