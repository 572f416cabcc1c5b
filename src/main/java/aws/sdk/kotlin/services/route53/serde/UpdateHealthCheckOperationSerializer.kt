/*
 * Builds the HTTP request for updating a health check: a POST whose path is 2013-04-01/healthcheck
 * followed by the encoded health-check ID, with the XML from
 * serializeUpdateHealthCheckOperationBody as the body.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateHealthCheckRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateHealthCheckOperationSerializer : HttpSerializer.NonStreaming<UpdateHealthCheckRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateHealthCheckRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The ID fills a path segment, so a null value throws IllegalArgumentException before
            // the path is assembled.
            requireNotNull(input.healthCheckId) { "healthCheckId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2013-04-01"))
                add(PercentEncoding.Path.encode("healthcheck"))
                // The ID is encoded with label encoding, while the fixed segments use path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.healthCheckId))
            }
        }
        val payload = serializeUpdateHealthCheckOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body and never replaces a value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }

        return builder
    }
}
