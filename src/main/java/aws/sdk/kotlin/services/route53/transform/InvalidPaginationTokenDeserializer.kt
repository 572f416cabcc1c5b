/*
 * Turns an HTTP error response into an InvalidPaginationToken by reading the whole body and
 * passing the bytes to deserializeInvalidPaginationTokenError, then finishing the builder.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.InvalidPaginationToken
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidPaginationTokenDeserializer : HttpDeserialize<InvalidPaginationToken> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidPaginationToken {
        val response = call.response
        val builder = InvalidPaginationToken.Builder()

        // When readAll gives null, no parsing happens and message stays unset; correctErrors and
        // build still run.
        response.body.readAll()?.let { deserializeInvalidPaginationTokenError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
