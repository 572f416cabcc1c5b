package aws.sdk.kotlin.services.route53.model

import kotlin.PublishedApi

/**
 * A complex type that contains information about the reusable delegation set limit.
 */
public class ReusableDelegationSetLimit private constructor(builder: Builder) {
    /**
     * The type of the reusable delegation set limit.
     */
    public val type: aws.sdk.kotlin.services.route53.model.ReusableDelegationSetLimitType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    /**
     * The current value for the reusable delegation set limit type.
     */
    public val `value`: kotlin.Long = requireNotNull(builder.value) { "A non-null value must be provided for value" }
    public companion object {
        /**
         * Invoke the DSL builder and return a new instance of [ReusableDelegationSetLimit]
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReusableDelegationSetLimit = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReusableDelegationSetLimit(")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = type.hashCode()
        // Same 31-multiplier combination as the other model types, so equal type and value always
        // give equal hashes.
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReusableDelegationSetLimit

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * The result goes back through build, so setting type or value to null in block throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReusableDelegationSetLimit = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The type of the reusable delegation set limit.
         */
        public var type: aws.sdk.kotlin.services.route53.model.ReusableDelegationSetLimitType? = null

        /**
         * The current value for the reusable delegation set limit type.
         */
        public var `value`: kotlin.Long? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ReusableDelegationSetLimit) : this() {
            this.type = x.type
            this.`value` = x.value
        }
        // Throws IllegalArgumentException if type or value is still null, since both are required.
        @PublishedApi
        internal fun build(): ReusableDelegationSetLimit = ReusableDelegationSetLimit(this)

        // Fill required members with placeholders so a partial response can still be built
        internal fun correctErrors(): Builder {
            // The SdkUnknown placeholder never equals MaxZonesByReusableDelegationSet, so a
            // filled-in type can be told apart from a real one.
            if (type == null) type = ReusableDelegationSetLimitType.SdkUnknown("no value provided")
            // Once built, this 0 cannot be told apart from a genuine limit of zero.
            if (`value` == null) `value` = 0L
            return this
        }
    }
}
