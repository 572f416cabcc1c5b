/*
 * Holds a name and value pair, both required at construction. The builder's correctErrors can
 * default either one to an empty string so build succeeds.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dimension of a CloudWatch metric.
 */
public class Dimension private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Throws IllegalArgumentException on null. Running correctErrors first turns a null into "".
     */
    public val `value`: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Dimension = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var `value`: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Dimension = Dimension(this)

        /**
         * Each field is defaulted separately. For example, name "A" with value null becomes name
         * "A" and value "".
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (value == null) value = ""
            return this
        }
    }
}
