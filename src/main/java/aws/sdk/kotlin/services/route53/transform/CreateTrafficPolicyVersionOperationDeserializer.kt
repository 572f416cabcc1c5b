/*
 * Turns the HTTP response of a create-traffic-policy-version call into a response object: a failed
 * status goes to the error thrower, and otherwise the Location header and the XML body fill a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateTrafficPolicyVersionOperationDeserializer : HttpDeserialize<CreateTrafficPolicyVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateTrafficPolicyVersionResponse {
        val response = call.response
        // throwCreateTrafficPolicyVersionError returns Nothing, so a failed status never reaches
        // the builder code below.
        if (!response.status.isSuccess()) {
            throwCreateTrafficPolicyVersionError(context, call)
        }

        val builder = CreateTrafficPolicyVersionResponse.Builder()
        builder.location = response.headers["Location"]
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateTrafficPolicyVersionOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
