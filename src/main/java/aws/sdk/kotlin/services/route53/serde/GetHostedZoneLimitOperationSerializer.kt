/*
 * Builds the hosted-zone limit request: a GET whose last two path segments carry the zone id and
 * the limit type, each label-encoded.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHostedZoneLimitRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetHostedZoneLimitOperationSerializer : HttpSerializer.NonStreaming<GetHostedZoneLimitRequest> {
    override fun serialize(context: ExecutionContext, input: GetHostedZoneLimitRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both labels are checked before the path is touched, so a null in either one fails with
        // IllegalArgumentException and leaves no partial path.
        require(input.hostedZoneId != null) { "hostedZoneId is bound to the URI and must not be null" }
        require(input.type != null) { "type is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2013-04-01"))
            add(PercentEncoding.Path.encode("hostedzonelimit"))
            add(PercentEncoding.SmithyLabel.encode(input.hostedZoneId))
            // The type is written through its value string. For id Z1 the path is
            // /2013-04-01/hostedzonelimit/Z1/ followed by that value.
            add(PercentEncoding.SmithyLabel.encode(input.type.value))
        }
        return builder
    }
}
