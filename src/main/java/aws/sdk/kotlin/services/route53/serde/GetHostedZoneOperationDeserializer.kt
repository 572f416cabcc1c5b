/*
 * Turns a hosted-zone response into a GetHostedZoneResponse. A failing status is handed to
 * throwGetHostedZoneError; otherwise any body fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHostedZoneResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetHostedZoneOperationDeserializer : HttpDeserializer.NonStreaming<GetHostedZoneResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetHostedZoneResponse {
        if (!call.response.status.isSuccess()) throwGetHostedZoneError(context, call, payload)
        val builder = GetHostedZoneResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its initial state when
        // correctErrors runs.
        payload?.let { deserializeGetHostedZoneOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
