/*
 * Deserializes GetHostedZoneCount responses. A non-success status is passed to
 * throwGetHostedZoneCountError, which returns Nothing, so parsing never runs for errors.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.GetHostedZoneCountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetHostedZoneCountOperationDeserializer : HttpDeserialize<GetHostedZoneCountResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetHostedZoneCountResponse {
        if (!call.response.status.isSuccess()) throwGetHostedZoneCountError(context, call)

        val builder = GetHostedZoneCountResponse.Builder()
        // When there is no body, parsing is skipped and the builder keeps its defaults.
        call.response.body.readAll()?.let { deserializeGetHostedZoneCountOperationBody(builder, it) }
        // Runs on every successful response before build, including one with no body.
        builder.correctErrors()
        return builder.build()
    }
}
