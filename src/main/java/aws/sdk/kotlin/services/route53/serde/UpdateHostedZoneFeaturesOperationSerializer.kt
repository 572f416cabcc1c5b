/*
 * Builds the POST request for a hosted-zone features update. The zone id goes into the path ahead
 * of a features segment. The body is the XML from serializeUpdateHostedZoneFeaturesOperationBody.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateHostedZoneFeaturesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
public class UpdateHostedZoneFeaturesOperationSerializer : HttpSerializer.NonStreaming<UpdateHostedZoneFeaturesRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateHostedZoneFeaturesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null hostedZoneId throws IllegalArgumentException here, before the path is assembled.
        requireNotNull(input.hostedZoneId) { "hostedZoneId is bound to the URI and must not be null" }
        // Segment order fixes the URL. For example, id "Z1" gives
        // /2013-04-01/hostedzone/Z1/features.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("2013-04-01"))
            add(PercentEncoding.path.encode("hostedzone"))
            // Only the id uses the smithyLabel encoding; the fixed segments use path encoding.
            add(PercentEncoding.smithyLabel.encode(input.hostedZoneId))
            add(PercentEncoding.path.encode("features"))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateHostedZoneFeaturesOperationBody(context, input))
        // The header is added only for a non-empty body, and setMissing keeps one already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/xml")
        return builder
    }
}
