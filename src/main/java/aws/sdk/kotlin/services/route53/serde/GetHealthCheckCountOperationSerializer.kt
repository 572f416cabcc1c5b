/*
 * Builds the GET request for the health check count, which takes nothing from the input.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHealthCheckCountRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetHealthCheckCountOperationSerializer : HttpSerializer.NonStreaming<GetHealthCheckCountRequest> {
    override fun serialize(context: ExecutionContext, input: GetHealthCheckCountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // The path is fixed, with no labels or query, so it is set already encoded.
        builder.url.path.encoded = "/2013-04-01/healthcheckcount"

        return builder
    }
}
