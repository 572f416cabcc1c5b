/*
 * Builds the HTTP request for creating a traffic policy instance: a POST to a fixed path whose
 * body is the XML bytes made by serializeCreateTrafficPolicyInstanceOperationBody.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTrafficPolicyInstanceOperationSerializer : HttpSerializer.NonStreaming<CreateTrafficPolicyInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTrafficPolicyInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.setEncoded("/2013-04-01/trafficpolicyinstance")
        val payload = serializeCreateTrafficPolicyInstanceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The XML content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type header that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
