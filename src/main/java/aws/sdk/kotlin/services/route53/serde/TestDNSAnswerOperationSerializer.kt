/*
 * Builds the HTTP request for a TestDnsAnswer call: a GET to a fixed path, with the request fields
 * sent as query parameters and no body. serialize creates a fresh builder on each call and keeps
 * no state.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TestDnsAnswerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class TestDNSAnswerOperationSerializer : HttpSerializer.NonStreaming<TestDnsAnswerRequest> {
    override fun serialize(context: ExecutionContext, input: TestDnsAnswerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The path is set as already encoded, so it is used exactly as written.
        builder.url.path.setEncoded("/2013-04-01/testdnsanswer")
        builder.url {
            // Each non-null input field becomes one query parameter and null fields are left out,
            // so a request with every field null produces no parameters.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.edns0ClientSubnetIp?.let { add("edns0clientsubnetip", it) }
                input.edns0ClientSubnetMask?.let { add("edns0clientsubnetmask", it) }
                input.hostedZoneId?.let { add("hostedzoneid", it) }
                input.recordName?.let { add("recordname", it) }
                // The enum's value string is sent rather than its Kotlin name.
                input.recordType?.let { add("recordtype", it.value) }
                input.resolverIp?.let { add("resolverip", it) }
            }
        }
        return builder
    }
}
