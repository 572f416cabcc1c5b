/*
 * Builds the HTTP request that enables DNSSEC on a hosted zone: a POST with no body, whose path
 * carries the hosted zone ID.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.EnableHostedZoneDnssecRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableHostedZoneDNSSECOperationSerializer : HttpSerialize<EnableHostedZoneDnssecRequest> {
    override suspend fun serialize(context: ExecutionContext, input: EnableHostedZoneDnssecRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The zone ID is label-encoded before joining; for example, ID Z1 gives the path
            // /2013-04-01/hostedzone/Z1/enable-dnssec.
            val segments = listOf("2013-04-01", "hostedzone", input.hostedZoneId.toString().encodeLabel(), "enable-dnssec")
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
