/*
 * Holds an optional policy id and an optional Int version for deleting a traffic policy version.
 * Both are copied unchecked from a builder.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a version of a traffic policy.
 */
public class DeleteTrafficPolicyRequest private constructor(builder: Builder) {
    public val id: String? = builder.id
    /**
     * Not range-checked, so zero or negative versions pass through build unchanged.
     */
    public val version: Int? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteTrafficPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var version: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteTrafficPolicyRequest = DeleteTrafficPolicyRequest(this)
    }
}
