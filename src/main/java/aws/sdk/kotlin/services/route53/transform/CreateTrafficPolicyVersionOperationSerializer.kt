/*
 * Builds the POST request for creating a traffic policy version. The path is three fixed-order
 * segments joined with a leading slash, the last being the label-encoded id, and the XML body
 * comes from the body serializer.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateTrafficPolicyVersionOperationSerializer : HttpSerialize<CreateTrafficPolicyVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateTrafficPolicyVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // For example, an id of abc yields a path that ends in /trafficpolicy/abc.
            val segments = listOf("2013-04-01", "trafficpolicy", input.id.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeCreateTrafficPolicyVersionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The header is added only when the body is not the empty marker type, and setMissing
        // keeps any Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
