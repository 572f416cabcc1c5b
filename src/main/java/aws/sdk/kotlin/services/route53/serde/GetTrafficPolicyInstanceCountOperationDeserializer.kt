package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetTrafficPolicyInstanceCountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTrafficPolicyInstanceCountOperationDeserializer : HttpDeserializer.NonStreaming<GetTrafficPolicyInstanceCountResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    /**
     * If the library recognizes the error, then a service exception is thrown (corresponding the specific error code).
     * If the library does not recognize the error, then a more general `Route53Exception` is thrown.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrafficPolicyInstanceCountResponse {
        val response = call.response
        // A non-success status never returns here, because the error helper's return type is
        // Nothing, so the code below only handles successful responses.
        if (!response.status.isSuccess()) throwGetTrafficPolicyInstanceCountError(context, call, payload)
        val builder = GetTrafficPolicyInstanceCountResponse.Builder()
        // A null payload leaves trafficPolicyInstanceCount unset instead of failing; correctErrors
        // still runs on the builder before build.
        if (payload != null) deserializeGetTrafficPolicyInstanceCountOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
