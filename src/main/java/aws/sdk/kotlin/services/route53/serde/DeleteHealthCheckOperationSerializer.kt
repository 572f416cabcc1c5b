/*
 * Builds the DELETE request for a health check. The path is the version segment, then
 * "healthcheck", then the health check id, and no body is set.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteHealthCheckRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteHealthCheckOperationSerializer : HttpSerializer.NonStreaming<DeleteHealthCheckRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteHealthCheckRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null healthCheckId throws IllegalArgumentException here, so no request builder is
            // returned.
            requireNotNull(input.healthCheckId) { "healthCheckId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("2013-04-01"))
                add(PercentEncoding.path.encode("healthcheck"))
                // The id is label-encoded as one segment; for example, id "hc1" yields
                // /2013-04-01/healthcheck/hc1.
                add(PercentEncoding.smithyLabel.encode(input.healthCheckId))
            }
        }
        return builder
    }
}
