/*
 * Builds the HTTP request for the health-check status call: a GET whose path is assembled one
 * segment at a time, with the caller's health-check id as the third segment and no headers, query
 * or body.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHealthCheckStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetHealthCheckStatusOperationSerializer : HttpSerializer.NonStreaming<GetHealthCheckStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetHealthCheckStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The id is the only input field used. A null id fails here with IllegalArgumentException
        // before any path is built. For id "abc" the path becomes
        // /2013-04-01/healthcheck/abc/status.
        require(input.healthCheckId != null) { "healthCheckId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2013-04-01"))
            add(PercentEncoding.Path.encode("healthcheck"))
            add(PercentEncoding.SmithyLabel.encode(input.healthCheckId))
            add(PercentEncoding.Path.encode("status"))
        }
        return builder
    }
}
