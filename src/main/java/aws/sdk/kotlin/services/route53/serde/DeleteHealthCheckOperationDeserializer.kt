/*
 * Reads the DeleteHealthCheck HTTP response. A failure status is handed to the error thrower; a
 * success builds a response with no fields taken from the body.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteHealthCheckResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteHealthCheckOperationDeserializer : HttpDeserializer.NonStreaming<DeleteHealthCheckResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteHealthCheckResponse {
        // throwDeleteHealthCheckError returns Nothing, so the builder is reached only when the
        // status is a success.
        if (!call.response.status.isSuccess()) {
            throwDeleteHealthCheckError(context, call, payload)
        }

        val builder = DeleteHealthCheckResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
