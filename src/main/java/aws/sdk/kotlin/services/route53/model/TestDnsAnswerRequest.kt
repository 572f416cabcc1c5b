/*
 * Carries the inputs of a TestDNSAnswer call: the hosted zone, the record name and type, and
 * optional resolver and EDNS0 client subnet values. Every field is nullable, and build copies them
 * without checks.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks what a Route 53 name server answers for a record.
 */
public class TestDnsAnswerRequest private constructor(builder: Builder) {
    public val edns0ClientSubnetIp: String? = builder.edns0ClientSubnetIp
    public val edns0ClientSubnetMask: String? = builder.edns0ClientSubnetMask
    public val hostedZoneId: String? = builder.hostedZoneId
    public val recordName: String? = builder.recordName
    public val recordType: RrType? = builder.recordType
    public val resolverIp: String? = builder.resolverIp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TestDnsAnswerRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var edns0ClientSubnetIp: String? = null
        public var edns0ClientSubnetMask: String? = null
        public var hostedZoneId: String? = null
        public var recordName: String? = null
        public var recordType: RrType? = null
        public var resolverIp: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Performs no validation, so a request with no hostedZoneId or recordType still builds,
         * leaving those fields null; this builder also has no correctErrors step like the response
         * builders do.
         */
        @PublishedApi
        internal fun build(): TestDnsAnswerRequest = TestDnsAnswerRequest(this)
    }
}
