/*
 * Produces an InvalidTrafficPolicyDocument from an HTTP error response by reading the entire body
 * and handing it to deserializeInvalidTrafficPolicyDocumentError.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.InvalidTrafficPolicyDocument
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidTrafficPolicyDocumentDeserializer : HttpDeserialize<InvalidTrafficPolicyDocument> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidTrafficPolicyDocument {
        val response = call.response
        val builder = InvalidTrafficPolicyDocument.Builder()

        // Parsing runs only if readAll returns bytes; correctErrors and build run either way, so
        // an empty response still returns an instance.
        response.body.readAll()?.let { deserializeInvalidTrafficPolicyDocumentError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
