/*
 * Turns a GetGeoLocation HTTP call into a response, or throws through the shared error helper when
 * the status is not a success.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetGeoLocationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetGeoLocationOperationDeserializer : HttpDeserializer.NonStreaming<GetGeoLocationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetGeoLocationResponse {
        // throwGetGeoLocationError returns Nothing, so with a failing status no builder is made.
        if (!call.response.status.isSuccess()) throwGetGeoLocationError(context, call, payload)
        val builder = GetGeoLocationResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs before build.
        if (payload != null) deserializeGetGeoLocationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
