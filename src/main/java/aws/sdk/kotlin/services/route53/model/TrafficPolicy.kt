/*
 * Holds one version of a traffic policy: five required fields and an optional comment. The
 * constructor rejects null required values, correctErrors can fill them with placeholders
 * beforehand, and toString prints every field.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A version of a traffic policy.
 */
public class TrafficPolicy private constructor(builder: Builder) {
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val version: Int = requireNotNull(builder.version) { "A non-null value must be provided for version" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: RrType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val document: String = requireNotNull(builder.document) { "A non-null value must be provided for document" }
    public val comment: String? = builder.comment

    /**
     * Prints the fields in declaration order, separated by commas with no spaces, and uses
     * RrType's toString. For example, a policy with id p1, version 2, name web, type Txt, document
     * d and no comment shows
     * TrafficPolicy(id=p1,version=2,name=web,type=Txt,document=d,comment=null). The document is
     * printed in full.
     */
    override fun toString(): String = buildString {
        append("TrafficPolicy(")
        append("id=$id,")
        append("version=$version,")
        append("name=$name,")
        append("type=$type,")
        append("document=$document,")
        append("comment=$comment")
        append(")")
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TrafficPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var version: Int? = null
        public var name: String? = null
        public var type: RrType? = null
        public var document: String? = null
        public var comment: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TrafficPolicy = TrafficPolicy(this)

        /**
         * comment is skipped because it may be null; version falls back to 0 and type to
         * SdkUnknown("no value provided").
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (version == null) version = 0
            if (name == null) name = ""
            if (type == null) type = RrType.SdkUnknown("no value provided")
            if (document == null) document = ""
            return this
        }
    }
}
