/*
 * Builds an InvalidSigningStatus from an HTTP response: the body is read in full and parsed by
 * deserializeInvalidSigningStatusError when present, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.InvalidSigningStatus
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidSigningStatusDeserializer : HttpDeserialize<InvalidSigningStatus> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidSigningStatus {
        val response = call.response
        val builder = InvalidSigningStatus.Builder()

        // An absent body yields a builder with no message set.
        response.body.readAll()?.let { deserializeInvalidSigningStatusError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
