/*
 * Reads the DeleteHostedZone HTTP response. Failure statuses go to the error thrower, and on
 * success the XML body, if any, is parsed into the response builder.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteHostedZoneResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteHostedZoneOperationDeserializer : HttpDeserializer.NonStreaming<DeleteHostedZoneResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteHostedZoneResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteHostedZoneError(context, call, payload)
        }

        val builder = DeleteHostedZoneResponse.Builder()
        // A null payload skips body parsing and leaves changeInfo unset.
        payload?.let { deserializeDeleteHostedZoneOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
