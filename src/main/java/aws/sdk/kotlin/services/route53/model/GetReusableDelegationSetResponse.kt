/*
 * Wraps one required delegation set. Building without it makes the constructor's requireNotNull
 * throw IllegalArgumentException.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetReusableDelegationSet.
 */
public class GetReusableDelegationSetResponse private constructor(builder: Builder) {
    public val delegationSet: DelegationSet = requireNotNull(builder.delegationSet) { "A non-null value must be provided for delegationSet" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetReusableDelegationSetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var delegationSet: DelegationSet? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetReusableDelegationSetResponse = GetReusableDelegationSetResponse(this)

        internal fun correctErrors(): Builder {
            // A missing set is replaced by what DelegationSet's own builder produces after its
            // correctErrors. The builder is returned so that build() can be chained.
            if (delegationSet == null) delegationSet = DelegationSet.Builder().correctErrors().build()
            return this
        }
    }
}
