/*
 * Converts an HTTP call for listing hosted zones by name into a ListHostedZonesByNameResponse.
 * Error statuses are passed to throwListHostedZonesByNameError before any body parsing. Successful
 * payloads are parsed into a builder, corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListHostedZonesByNameResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListHostedZonesByNameOperationDeserializer : HttpDeserializer.NonStreaming<ListHostedZonesByNameResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListHostedZonesByNameResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListHostedZonesByNameError(context, call, payload)
        }
        val builder = ListHostedZonesByNameResponse.Builder()
        // A null payload skips body parsing, so only builder defaults reach correctErrors and
        // build.
        if (payload != null) {
            deserializeListHostedZonesByNameOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
