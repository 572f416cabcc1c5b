/*
 * Turns a GetHealthCheckCount HTTP call into a response, or throws through the error helper when
 * the status is not a success.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHealthCheckCountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetHealthCheckCountOperationDeserializer : HttpDeserializer.NonStreaming<GetHealthCheckCountResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetHealthCheckCountResponse {
        // The error helper returns Nothing, so a failing status never reaches the builder.
        if (!call.response.status.isSuccess()) throwGetHealthCheckCountError(context, call, payload)
        val builder = GetHealthCheckCountResponse.Builder()
        // A missing body leaves the count unset, and correctErrors still runs before build.
        if (payload != null) deserializeGetHealthCheckCountOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
