/*
 * Builds the HTTP GET request that fetches one reusable delegation set, with the set's id as the
 * last path segment.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetReusableDelegationSetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetReusableDelegationSetOperationSerializer : HttpSerializer.NonStreaming<GetReusableDelegationSetRequest> {
    override fun serialize(context: ExecutionContext, input: GetReusableDelegationSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The id forms part of the URI, so a null id fails here with IllegalArgumentException
        // before any path is built.
        require(input.id != null) { "id is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2013-04-01"))
            add(PercentEncoding.Path.encode("delegationset"))
            // Segments are joined in order, so an id of "abc" gives the path
            // /2013-04-01/delegationset/abc.
            add(PercentEncoding.SmithyLabel.encode(input.id))
        }
        return builder
    }
}
