/*
 * Builds the HTTP request for deleting a CIDR collection: a DELETE with no body, whose path
 * carries the version segment, the "cidrcollection" segment and the request id.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteCidrCollectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteCidrCollectionOperationSerializer : HttpSerializer.NonStreaming<DeleteCidrCollectionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCidrCollectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // This throws IllegalArgumentException before any path segment is added.
            requireNotNull(input.id) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("2013-04-01"))
                add(PercentEncoding.path.encode("cidrcollection"))
                // The id is encoded as a single label segment, so id "abc" gives the path
                // /2013-04-01/cidrcollection/abc.
                add(PercentEncoding.smithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
