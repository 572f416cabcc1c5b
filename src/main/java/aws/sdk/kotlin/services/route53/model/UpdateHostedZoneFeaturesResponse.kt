/*
 * Immutable response model that carries no data and is created through its DSL builder. With no
 * fields to compare, any two instances are equal, the hash code depends only on the class, and
 * toString always prints the class name with empty parentheses.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateHostedZoneFeaturesResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateHostedZoneFeaturesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateHostedZoneFeaturesResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateHostedZoneFeaturesResponse
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * The source instance is ignored because there are no fields to carry over into the
         * builder.
         */
        @PublishedApi
        internal constructor(x: UpdateHostedZoneFeaturesResponse) : this() 

        @PublishedApi
        internal fun build(): UpdateHostedZoneFeaturesResponse = UpdateHostedZoneFeaturesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
