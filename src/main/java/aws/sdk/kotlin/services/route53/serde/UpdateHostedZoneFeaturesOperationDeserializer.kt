/*
 * Turns the reply to a hosted-zone features update into a response. Non-success statuses are
 * handed to throwUpdateHostedZoneFeaturesError. Success bodies are not read.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateHostedZoneFeaturesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateHostedZoneFeaturesOperationDeserializer : HttpDeserializer.NonStreaming<UpdateHostedZoneFeaturesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateHostedZoneFeaturesResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            // The callee's return type is Nothing, so control never reaches the builder on an
            // error status.
            throwUpdateHostedZoneFeaturesError(context, call, payload)
        }

        // The builder is filled from no body field; only correctErrors runs before build.
        val builder = UpdateHostedZoneFeaturesResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
