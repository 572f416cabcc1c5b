/*
 * Turns a CreateTrafficPolicy HTTP response into a CreateTrafficPolicyResponse. Non-success
 * statuses go to throwCreateTrafficPolicyError, which never returns. Otherwise the Location header
 * and, when present, the XML body fill a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTrafficPolicyOperationDeserializer : HttpDeserializer.NonStreaming<CreateTrafficPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTrafficPolicyResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwCreateTrafficPolicyError(context, call, payload)
        }

        val builder = CreateTrafficPolicyResponse.Builder()
        builder.location = response.headers["Location"]

        // A null payload leaves every body-derived field unset, and only the Location header is
        // filled.
        if (payload != null) {
            deserializeCreateTrafficPolicyOperationBody(builder, payload)
        }

        // correctErrors runs after both the header and the body have been read, so it sees the
        // fully populated builder.
        builder.correctErrors()
        return builder.build()
    }
}
