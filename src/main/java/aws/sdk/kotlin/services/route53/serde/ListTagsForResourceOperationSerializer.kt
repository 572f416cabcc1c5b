/*
 * Builds the HTTP GET request that lists the tags of one resource, and it sends no body. Both
 * identifying fields of the request go into the URL path after two fixed segments, so a request
 * with resource type T and id X becomes the path /2013-04-01/tags/T/X.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {

    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        val urlBuilder = builder.url
        // Both checks run before any segment is added, so a missing label throws
        // IllegalArgumentException and no request is built with a partial path.
        require(input.resourceType != null) { "resourceType is bound to the URI and must not be null" }
        require(input.resourceId != null) { "resourceId is bound to the URI and must not be null" }
        urlBuilder.path.encodedSegments {
            add(PercentEncoding.path.encode("2013-04-01"))
            add(PercentEncoding.path.encode("tags"))
            // The labels use the smithyLabel encoder, not the path encoder used for the fixed
            // segments, and the type is encoded from its enum wire string.
            add(PercentEncoding.smithyLabel.encode(input.resourceType.value))
            add(PercentEncoding.smithyLabel.encode(input.resourceId))
        }
        return builder
    }
}
