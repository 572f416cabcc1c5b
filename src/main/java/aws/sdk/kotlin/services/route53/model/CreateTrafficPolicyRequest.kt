/*
 * Holds an optional comment, document and name for creating a traffic policy. Each value is copied
 * from a DSL builder, with no field required.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a traffic policy.
 */
public class CreateTrafficPolicyRequest private constructor(builder: Builder) {
    public val comment: String? = builder.comment
    public val document: String? = builder.document
    public val name: String? = builder.name

    public companion object {
        /**
         * Applies the block to a fresh builder and builds it. Unset fields stay null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateTrafficPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var comment: String? = null
        public var document: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTrafficPolicyRequest = CreateTrafficPolicyRequest(this)
    }
}
