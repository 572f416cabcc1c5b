/*
 * Builds the GET request for listing reusable delegation sets. It uses a fixed path with no labels
 * and adds the marker and maxitems query parameters only when they are set.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListReusableDelegationSetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListReusableDelegationSetsOperationSerializer : HttpSerializer.NonStreaming<ListReusableDelegationSetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListReusableDelegationSetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/2013-04-01/delegationset"
            // A null marker or maxItems adds nothing. maxItems is sent as decimal text (50 becomes
            // "50"), and the marker is passed through as given.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.marker?.let { add("marker", it) }
                input.maxItems?.let { add("maxitems", it.toString()) }
            }
        }
        return builder
    }

}
