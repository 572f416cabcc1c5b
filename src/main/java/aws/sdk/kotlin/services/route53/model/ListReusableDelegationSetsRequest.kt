/*
 * Holds the optional marker and page size for listing reusable delegation sets; both stay null
 * unless the invoke block sets them, and build copies them as given.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists reusable delegation sets.
 */
public class ListReusableDelegationSetsRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxItems: Int? = builder.maxItems

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListReusableDelegationSetsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var maxItems: Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Never throws, as no field is required.
         */
        @PublishedApi
        internal fun build(): ListReusableDelegationSetsRequest = ListReusableDelegationSetsRequest(this)
    }
}
