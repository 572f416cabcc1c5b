/*
 * Builds the HTTP GET request for ListVPCAssociationAuthorizations. The hosted-zone id becomes a
 * label-encoded path segment, and the optional page size and pagination token become query
 * parameters. No body is set.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.ListVpcAssociationAuthorizationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListVPCAssociationAuthorizationsOperationSerializer : HttpSerialize<ListVpcAssociationAuthorizationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListVpcAssociationAuthorizationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // encodeLabel percent-encodes the id so that it stays a single segment; for example,
            // the id Z123 yields a path ending in /hostedzone/Z123/authorizevpcassociation.
            path = listOf("2013-04-01", "hostedzone", input.hostedZoneId.toString().encodeLabel(), "authorizevpcassociation").joinToString(separator = "/", prefix = "/")
            parameters {
                // Each parameter is appended only when set, so a first-page request with neither
                // value has no query string.
                if (input.maxResults != null) {
                    append("maxresults", input.maxResults.toString())
                }
                if (input.nextToken != null) {
                    append("nexttoken", input.nextToken)
                }
            }
        }
        return builder
    }
}
