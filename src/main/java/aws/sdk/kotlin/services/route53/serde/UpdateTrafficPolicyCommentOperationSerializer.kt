/*
 * Builds the HTTP POST for the comment update. The id and version fields are required because they
 * form path segments. The XML body from serializeUpdateTrafficPolicyCommentOperationBody is
 * attached with an XML content type unless it is empty.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateTrafficPolicyCommentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateTrafficPolicyCommentOperationSerializer : HttpSerializer.NonStreaming<UpdateTrafficPolicyCommentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTrafficPolicyCommentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both checks run before the path is built, so a missing label fails with
        // IllegalArgumentException before any segment is added.
        if (input.id == null) throw IllegalArgumentException("id is bound to the URI and must not be null")

        if (input.version == null) throw IllegalArgumentException("version is bound to the URI and must not be null")

        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("2013-04-01"))
            add(PercentEncoding.path.encode("trafficpolicy"))
            // Labels use smithyLabel encoding rather than path encoding. The version is turned
            // into text with toString, so a version of 3 becomes the segment "3".
            add(PercentEncoding.smithyLabel.encode(input.id))
            add(PercentEncoding.smithyLabel.encode(input.version.toString()))
        }
        val payloadBytes = serializeUpdateTrafficPolicyCommentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBytes)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }

        return builder
    }
}
