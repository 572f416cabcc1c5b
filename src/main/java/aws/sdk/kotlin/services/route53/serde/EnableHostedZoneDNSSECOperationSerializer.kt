/*
 * Builds the HTTP request that enables DNSSEC on a hosted zone: a POST to
 * /2013-04-01/hostedzone/{id}/enable-dnssec, with no body set here.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.EnableHostedZoneDnssecRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class EnableHostedZoneDNSSECOperationSerializer : HttpSerializer.NonStreaming<EnableHostedZoneDnssecRequest> {
    override fun serialize(context: ExecutionContext, input: EnableHostedZoneDnssecRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // The zone id fills a path segment, so a null id fails here with IllegalArgumentException
        // before any path is built.
        require(input.hostedZoneId != null) { "hostedZoneId is bound to the URI and must not be null" }
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2013-04-01"))
            add(PercentEncoding.Path.encode("hostedzone"))
            // Only the caller's id uses SmithyLabel encoding; the three fixed segments use Path
            // encoding.
            add(PercentEncoding.SmithyLabel.encode(input.hostedZoneId))
            add(PercentEncoding.Path.encode("enable-dnssec"))
        }
    }
}
