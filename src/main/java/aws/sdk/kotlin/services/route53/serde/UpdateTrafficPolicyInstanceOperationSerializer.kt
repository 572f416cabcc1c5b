/*
 * Builds the HTTP POST for the instance update. The id is required because it is the only path
 * label. The body from serializeUpdateTrafficPolicyInstanceOperationBody is attached with an XML
 * content type unless it is empty.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateTrafficPolicyInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateTrafficPolicyInstanceOperationSerializer : HttpSerializer.NonStreaming<UpdateTrafficPolicyInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTrafficPolicyInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The null check comes before the path is built, so a missing id fails with
        // IllegalArgumentException before any segment is added.
        if (input.id == null) throw IllegalArgumentException("id is bound to the URI and must not be null")

        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("2013-04-01"))
            add(PercentEncoding.path.encode("trafficpolicyinstance"))
            // Unlike the fixed segments, the id label uses smithyLabel encoding.
            add(PercentEncoding.smithyLabel.encode(input.id))
        }
        val payloadBytes = serializeUpdateTrafficPolicyInstanceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBytes)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }

        return builder
    }
}
