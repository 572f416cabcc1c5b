/*
 * Builds the GET request for listing hosted zones: a fixed path, plus a query parameter for each
 * optional request field that is set.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.ListHostedZonesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListHostedZonesOperationSerializer : HttpSerialize<ListHostedZonesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListHostedZonesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/2013-04-01/hostedzone"
            parameters {
            // Null fields are left out of the query instead of being sent empty. maxItems is a
            // number and is written as its decimal string, so 50 becomes maxitems=50.
            input.delegationSetId?.let {
            append("delegationsetid", it)}

            input.marker?.let {
            append("marker", it)}

            input.maxItems?.let {
            append("maxitems", it.toString())}

            }
        }
        return builder
    }
}
