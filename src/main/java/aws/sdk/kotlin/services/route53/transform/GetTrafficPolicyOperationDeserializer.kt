/*
 * Turns a GetTrafficPolicy HTTP response into a response object. The status is checked first, and
 * only then is any body read and parsed into a builder.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.GetTrafficPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTrafficPolicyOperationDeserializer : HttpDeserialize<GetTrafficPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetTrafficPolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetTrafficPolicyError(context, call)
        
        val builder = GetTrafficPolicyResponse.Builder()
        val payload = response.body.readAll()
        // When there is no body, nothing is parsed and the builder stays empty.
        if (payload != null) {
            deserializeGetTrafficPolicyOperationBody(builder, payload)
        }

        
        // This runs whether or not a body was parsed, so build always sees the corrected builder.
        builder.correctErrors()
        
        return builder.build()
    }
}
