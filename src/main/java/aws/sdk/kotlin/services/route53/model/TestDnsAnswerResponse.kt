/*
 * Holds the answer a name server gave in a TestDNSAnswer call, with all six fields required. The
 * constructor rejects any field the builder left null. The builder's correctErrors fills each null
 * with an empty or placeholder value, so calling it before build lets a partly filled builder
 * succeed.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of TestDNSAnswer.
 */
public class TestDnsAnswerResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with the shown message when the builder value
     * is null. The first null field in declaration order is the one reported.
     */
    public val nameserver: String = requireNotNull(builder.nameserver) { "A non-null value must be provided for nameserver" }
    public val recordName: String = requireNotNull(builder.recordName) { "A non-null value must be provided for recordName" }
    public val recordType: RrType = requireNotNull(builder.recordType) { "A non-null value must be provided for recordType" }
    public val recordData: List<String> = requireNotNull(builder.recordData) { "A non-null value must be provided for recordData" }
    public val responseCode: String = requireNotNull(builder.responseCode) { "A non-null value must be provided for responseCode" }
    public val protocol: String = requireNotNull(builder.protocol) { "A non-null value must be provided for protocol" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TestDnsAnswerResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nameserver: String? = null
        public var recordName: String? = null
        public var recordType: RrType? = null
        public var recordData: List<String>? = null
        public var responseCode: String? = null
        public var protocol: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TestDnsAnswerResponse = TestDnsAnswerResponse(this)

        internal fun correctErrors(): Builder {
            if (nameserver == null) nameserver = ""
            if (recordName == null) recordName = ""
            // An absent record type is marked with SdkUnknown("no value provided") rather than any
            // real RrType, so it stays distinguishable from a known type.
            if (recordType == null) recordType = RrType.SdkUnknown("no value provided")
            if (recordData == null) recordData = emptyList()
            if (responseCode == null) responseCode = ""
            if (protocol == null) protocol = ""
            return this
        }
    }
}
