/*
 * Builds the HTTP request for ListTagsForResource as a GET that sets no body, with a path carrying
 * the resource type and id.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationSerializer : HttpSerialize<ListTagsForResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each label is encoded on its own so its characters cannot add path segments; for
            // example, type "healthcheck" and id "abc" give "/2013-04-01/tags/healthcheck/abc".
            path = listOf("2013-04-01", "tags", "${input.resourceType}".encodeLabel(), "${input.resourceId}".encodeLabel()).joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
