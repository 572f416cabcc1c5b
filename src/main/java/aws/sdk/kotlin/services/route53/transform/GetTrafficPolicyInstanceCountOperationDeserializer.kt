/*
 * Deserializes a GetTrafficPolicyInstanceCount HTTP response. A non-success status is handed to
 * the error function, which returns Nothing and therefore always throws. Otherwise the body is
 * read and, if present, parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.GetTrafficPolicyInstanceCountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTrafficPolicyInstanceCountOperationDeserializer : HttpDeserialize<GetTrafficPolicyInstanceCountResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetTrafficPolicyInstanceCountResponse {
        if (!call.response.status.isSuccess()) throwGetTrafficPolicyInstanceCountError(context, call)

        val builder = GetTrafficPolicyInstanceCountResponse.Builder()

        val payload = call.response.body.readAll()
        // When the body is null, parsing is skipped and the builder keeps its defaults.
        if (payload != null)
            deserializeGetTrafficPolicyInstanceCountOperationBody(builder, payload)

        // Runs on every successful path, with or without a body, before build.
        builder.correctErrors()
        return builder.build()
    }
}
