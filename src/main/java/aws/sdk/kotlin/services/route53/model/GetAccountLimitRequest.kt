/*
 * Holds one optional AccountLimitType, set through a DSL builder and copied as is.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets a limit of the account.
 */
public class GetAccountLimitRequest private constructor(builder: Builder) {
    public val type: AccountLimitType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAccountLimitRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: AccountLimitType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAccountLimitRequest = GetAccountLimitRequest(this)
    }
}
