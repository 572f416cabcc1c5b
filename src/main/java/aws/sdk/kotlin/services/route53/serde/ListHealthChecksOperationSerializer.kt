/*
 * Builds the GET request that lists health checks. The request uses a fixed, already-encoded path.
 * The marker and maxitems query parameters are added only when the matching input fields are set.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListHealthChecksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListHealthChecksOperationSerializer : HttpSerializer.NonStreaming<ListHealthChecksRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListHealthChecksRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/2013-04-01/healthcheck"
            // Values are passed decoded and encoded with SmithyLabel percent-encoding. Null fields
            // add no parameter, so an empty input yields the bare path.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.marker?.let { add("marker", it) }
                // The integer is sent as its decimal text, so 100 becomes "100".
                input.maxItems?.let { add("maxitems", it.toString()) }
            }
        }
        return builder
    }
}
