/*
 * Parameterless request: the builder declares no fields, so calling GetHostedZoneCountRequest {}
 * with an empty block yields a complete request, and build() has nothing to validate.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts the hosted zones of the account.
 */
public class GetHostedZoneCountRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetHostedZoneCountRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetHostedZoneCountRequest = GetHostedZoneCountRequest(this)
    }
}
