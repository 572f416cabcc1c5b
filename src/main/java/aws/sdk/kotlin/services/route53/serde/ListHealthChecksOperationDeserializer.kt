/*
 * Converts an HTTP call for the health check listing into a ListHealthChecksResponse. A
 * non-success status goes to throwListHealthChecksError, which returns Nothing and so always
 * throws. A successful payload is parsed into a builder by
 * deserializeListHealthChecksOperationBody, then corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListHealthChecksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListHealthChecksOperationDeserializer : HttpDeserializer.NonStreaming<ListHealthChecksResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListHealthChecksResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListHealthChecksError(context, call, payload)
        }
        val builder = ListHealthChecksResponse.Builder()
        // With a null payload the response is built from builder defaults alone, after
        // correctErrors.
        if (payload != null) {
            deserializeListHealthChecksOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
