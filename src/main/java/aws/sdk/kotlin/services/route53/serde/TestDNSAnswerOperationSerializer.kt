package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TestDnsAnswerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a body-less GET. Each request field becomes a query parameter, and a null field is left
 * out entirely.
 */
class TestDNSAnswerOperationSerializer : HttpSerializer.NonStreaming<TestDnsAnswerRequest> {
    override fun serialize(context: ExecutionContext, input: TestDnsAnswerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.setEncoded("/2013-04-01/testdnsanswer")
        builder.url {
            // Values are added decoded and percent-encoded with SmithyLabel rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.edns0ClientSubnetIp?.let { it1 -> add("edns0clientsubnetip", it1) }
                input.edns0ClientSubnetMask?.let { it1 -> add("edns0clientsubnetmask", it1) }
                input.hostedZoneId?.let { it1 -> add("hostedzoneid", it1) }
                input.recordName?.let { it1 -> add("recordname", it1) }
                // The enum is sent by its wire value.
                input.recordType?.let { it1 -> add("recordtype", it1.value) }
                input.resolverIp?.let { it1 -> add("resolverip", it1) }
            }
        }
        return builder
    }
}
