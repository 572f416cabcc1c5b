/*
 * Builds the GetDNSSEC HTTP request: a GET with no body or headers, whose path is made from fixed
 * segments and the hosted zone ID.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.GetDnssecRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetDNSSECOperationSerializer : HttpSerialize<GetDnssecRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDnssecRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The ID is label-encoded before joining, so for ID "Z1" the path is
            // "/2013-04-01/hostedzone/Z1/dnssec".
            path = "${listOf("2013-04-01","hostedzone","${input.hostedZoneId.toString().encodeLabel()}","dnssec").joinToString(prefix = "/", separator = "/")}"
        }
        return builder
    }
}
