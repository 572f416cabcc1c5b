/*
 * Builds the HTTP request for ChangeTagsForResource: a POST whose path embeds the resource type
 * and id, each label-encoded, and whose XML body comes from
 * serializeChangeTagsForResourceOperationBody.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.ChangeTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ChangeTagsForResourceOperationSerializer : HttpSerialize<ChangeTagsForResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ChangeTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // encodeLabel escapes reserved characters so neither value can add path segments.
            path = "/2013-04-01/tags/${input.resourceType.toString().encodeLabel()}/${input.resourceId.toString().encodeLabel()}"
        }

        val payload = serializeChangeTagsForResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds application/xml
            // only when none is set.
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
