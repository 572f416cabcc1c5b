/*
 * Builds the HTTP request for creating a traffic policy: a POST to a fixed path whose body is the
 * XML made by serializeCreateTrafficPolicyOperationBody.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTrafficPolicyOperationSerializer : HttpSerializer.NonStreaming<CreateTrafficPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTrafficPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.setEncoded("/2013-04-01/trafficpolicy")
        val payload = serializeCreateTrafficPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The XML content type is set only when the body is non-empty, and setMissing leaves an
        // existing Content-Type header unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
