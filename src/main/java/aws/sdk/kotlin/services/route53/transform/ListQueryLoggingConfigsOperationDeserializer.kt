/*
 * Turns an HTTP call into a ListQueryLoggingConfigsResponse. A non-success status goes to
 * throwListQueryLoggingConfigsError, which never returns. Otherwise the body bytes, if any, are
 * parsed into a builder, which is then built.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.ListQueryLoggingConfigsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListQueryLoggingConfigsOperationDeserializer : HttpDeserialize<ListQueryLoggingConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListQueryLoggingConfigsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListQueryLoggingConfigsError(context, call)
        }
        
        val builder = ListQueryLoggingConfigsResponse.Builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListQueryLoggingConfigsOperationBody(builder, payload)
        }
        // Runs whether or not a body was read, so an empty builder also passes through
        // correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }
}
