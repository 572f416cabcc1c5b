/*
 * Builds the HTTP request for CreateKeySigningKey. It posts to a fixed path, and the request body
 * is the XML produced by serializeCreateKeySigningKeyOperationBody.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateKeySigningKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateKeySigningKeyOperationSerializer : HttpSerializer.NonStreaming<CreateKeySigningKeyRequest> {
    override fun serialize(context: ExecutionContext, input: CreateKeySigningKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and set already encoded. No input field is placed in the URL; all of
        // them go in the body.
        builder.url.path.encoded = "/2013-04-01/keysigningkey"
        val payload = serializeCreateKeySigningKeyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present unchanged. The header is added
            // only when the body is not Empty.
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
