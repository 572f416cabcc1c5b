/*
 * Carries the parameters of a record set listing: a hosted zone identifier, a page size and an
 * optional starting point given by record name, record type and identifier. Every field may be
 * null, so build never throws and an empty request still builds; no value is checked here.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the resource record sets of a hosted zone.
 */
public class ListResourceRecordSetsRequest private constructor(builder: Builder) {
    public val hostedZoneId: String? = builder.hostedZoneId
    public val maxItems: Int? = builder.maxItems
    public val startRecordIdentifier: String? = builder.startRecordIdentifier
    public val startRecordName: String? = builder.startRecordName
    public val startRecordType: RrType? = builder.startRecordType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListResourceRecordSetsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null
        public var maxItems: Int? = null
        public var startRecordIdentifier: String? = null
        public var startRecordName: String? = null
        public var startRecordType: RrType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResourceRecordSetsRequest = ListResourceRecordSetsRequest(this)
    }
}
