/*
 * Builds the HTTP request for GetHealthCheckStatus as a GET to a path that embeds the health check
 * id. It sets no body and no headers.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.GetHealthCheckStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetHealthCheckStatusOperationSerializer : HttpSerialize<GetHealthCheckStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetHealthCheckStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is label-encoded so that reserved characters cannot split the path, and an id
            // of "abc" gives "/2013-04-01/healthcheck/abc/status".
            path = listOf("2013-04-01", "healthcheck", input.healthCheckId.toString().encodeLabel(), "status").joinToString("/", prefix = "/")
        }
        return builder
    }
}
