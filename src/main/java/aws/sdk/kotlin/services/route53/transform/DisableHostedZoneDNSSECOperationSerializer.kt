/*
 * Builds the HTTP request for disabling DNSSEC on a hosted zone: a POST whose URL path is made
 * from fixed segments around the encoded hosted zone id, with no body or headers set here.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.DisableHostedZoneDnssecRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableHostedZoneDNSSECOperationSerializer : HttpSerialize<DisableHostedZoneDnssecRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisableHostedZoneDnssecRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            val segments = mutableListOf<String>().apply {
                add("2013-04-01")
                add("hostedzone")
                // encodeLabel encodes the id as one path label.
                add(input.hostedZoneId.toString().encodeLabel())
                add("disable-dnssec")
            }
            // Joining with a leading slash gives, for id "Z123", the path
            // "/2013-04-01/hostedzone/Z123/disable-dnssec".
            path = segments.joinToString("/", prefix = "/")
        }
        return builder
    }
}
