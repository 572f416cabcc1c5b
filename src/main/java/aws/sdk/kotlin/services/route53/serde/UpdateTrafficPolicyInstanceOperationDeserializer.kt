/*
 * Turns the HTTP response of the traffic policy instance update into an
 * UpdateTrafficPolicyInstanceResponse. A non-success status goes to
 * throwUpdateTrafficPolicyInstanceError, which never returns. Otherwise the XML body, if there is
 * one, fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateTrafficPolicyInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateTrafficPolicyInstanceOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTrafficPolicyInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTrafficPolicyInstanceResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwUpdateTrafficPolicyInstanceError(context, call, payload)
        }

        val builder = UpdateTrafficPolicyInstanceResponse.Builder()

        // Without a payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeUpdateTrafficPolicyInstanceOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
