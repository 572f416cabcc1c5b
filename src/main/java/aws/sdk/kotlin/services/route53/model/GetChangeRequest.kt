/*
 * Holds one optional change id. A builder sets it, and build copies it without validation.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets the state of a change.
 */
public class GetChangeRequest private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetChangeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetChangeRequest = GetChangeRequest(this)
    }
}
