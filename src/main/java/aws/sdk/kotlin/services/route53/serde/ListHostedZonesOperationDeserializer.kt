/*
 * Turns a ListHostedZones HTTP response into a ListHostedZonesResponse. A non-success status goes
 * to throwListHostedZonesError, which never returns. Otherwise the XML body is parsed into a
 * builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListHostedZonesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ListHostedZones operation HTTP responses.
 */
public class ListHostedZonesOperationDeserializer : HttpDeserializer.NonStreaming<ListHostedZonesResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ListHostedZonesResponse {
        val response = call.response
        // throwListHostedZonesError returns Nothing, so a failed status never reaches the builder
        // code below.
        if (!response.status.isSuccess()) throwListHostedZonesError(context, call, payload)

        val builder = ListHostedZonesResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        payload?.let { deserializeListHostedZonesOperationBody(builder, it) }
        // This runs after body parsing and before build, so it acts on the fields that were
        // actually parsed.
        builder.correctErrors()
        return builder.build()
    }
}
