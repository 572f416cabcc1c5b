/*
 * Turns a ListQueryLoggingConfigs HTTP response into a ListQueryLoggingConfigsResponse.
 * Non-success statuses are passed to throwListQueryLoggingConfigsError. Otherwise any body is
 * parsed into a builder, corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListQueryLoggingConfigsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ListQueryLoggingConfigs operation HTTP responses.
 */
public class ListQueryLoggingConfigsOperationDeserializer : HttpDeserializer.NonStreaming<ListQueryLoggingConfigsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ListQueryLoggingConfigsResponse {
        val response = call.response
        // The error function is expected to throw, so execution continues only for successful
        // statuses.
        if (!response.status.isSuccess()) throwListQueryLoggingConfigsError(context, call, payload)

        val builder = ListQueryLoggingConfigsResponse.Builder()
        // With no payload the builder keeps its defaults, and correctErrors still runs before
        // build.
        payload?.let { deserializeListQueryLoggingConfigsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
