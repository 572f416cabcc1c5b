/*
 * Builds the GET request for ListCidrBlocks. The collection id goes into the path, and the
 * optional location name, page size and paging token become query parameters only when they are
 * set.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.ListCidrBlocksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListCidrBlocksOperationSerializer : HttpSerialize<ListCidrBlocksRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCidrBlocksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // The id is label-encoded so that characters such as "/" cannot add path segments, and
            // the prefix gives a leading slash, e.g. ".../cidrcollection/abc/cidrblocks".
            path = listOf("2013-04-01", "cidrcollection", "${input.collectionId}".encodeLabel(), "cidrblocks").joinToString(prefix = "/", separator = "/")
            // A null property adds no parameter, and maxResults is written as its decimal text.
            parameters {
                input.locationName?.let { append("location", it) }
                input.maxResults?.let { append("maxresults", "$it") }
                input.nextToken?.let { append("nexttoken", it) }
            }
        }

        return builder
    }
}
