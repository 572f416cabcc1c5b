/*
 * Builds the GET request for the DNSSEC lookup on the path 2013-04-01/hostedzone/{id}/dnssec,
 * where the hosted zone id is the only value taken from the input.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetDnssecRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetDNSSECOperationSerializer : HttpSerializer.NonStreaming<GetDnssecRequest> {
    override fun serialize(context: ExecutionContext, input: GetDnssecRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // The id fills a path segment, so a null value is rejected before any URL is built.
        if (input.hostedZoneId == null) throw IllegalArgumentException("hostedZoneId is bound to the URI and must not be null")
        builder.url.path.encodedSegments { encodeToURI ->
            encodeToURI.add(PercentEncoding.Path.encode("2013-04-01"))
            encodeToURI.add(PercentEncoding.Path.encode("hostedzone"))
            // Only the id uses label encoding, since it comes from the caller; the other segments
            // are fixed text.
            encodeToURI.add(PercentEncoding.SmithyLabel.encode(input.hostedZoneId))
            encodeToURI.add(PercentEncoding.Path.encode("dnssec"))
        }

        return builder
    }
}
