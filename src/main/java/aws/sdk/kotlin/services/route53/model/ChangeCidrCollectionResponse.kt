/*
 * Wraps the id returned for a CIDR collection change; build requires id, and correctErrors can
 * first turn a null id into an empty string so build succeeds.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of ChangeCidrCollection.
 */
public class ChangeCidrCollectionResponse private constructor(builder: Builder) {
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ChangeCidrCollectionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChangeCidrCollectionResponse = ChangeCidrCollectionResponse(this)

        /**
         * Returns the same builder, so the call can be chained directly into build.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            return this
        }
    }
}
