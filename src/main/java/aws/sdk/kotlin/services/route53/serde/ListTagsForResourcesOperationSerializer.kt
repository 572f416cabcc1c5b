/*
 * Builds the POST request that lists tags for several resources of one type. The resource type
 * goes into the URL path under /2013-04-01/tags, and the resource ids go into an XML body produced
 * by the body serializer.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTagsForResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTagsForResourcesOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourcesRequest> {

    override fun serialize(context: ExecutionContext, input: ListTagsForResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        val urlBuilder = builder.url
        // Only the type is checked because it is the only field bound to the URI, while the ids
        // travel in the body.
        require(input.resourceType != null) { "resourceType is bound to the URI and must not be null" }
        urlBuilder.path.encodedSegments {
            add(PercentEncoding.path.encode("2013-04-01"))
            add(PercentEncoding.path.encode("tags"))
            add(PercentEncoding.smithyLabel.encode(input.resourceType.value))
        }

        val payload = serializeListTagsForResourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The XML content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
