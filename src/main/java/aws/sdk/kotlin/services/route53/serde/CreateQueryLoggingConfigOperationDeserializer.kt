/*
 * Turns an HTTP call for CreateQueryLoggingConfig into a response object. A non-success status
 * goes to throwCreateQueryLoggingConfigError. Otherwise the Location header and the XML body are
 * copied into a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateQueryLoggingConfigOperationDeserializer : HttpDeserializer.NonStreaming<CreateQueryLoggingConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateQueryLoggingConfigResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call throws, so the success path below runs only for success statuses.
            throwCreateQueryLoggingConfigError(context, call, payload)
        }
        
        val builder = CreateQueryLoggingConfigResponse.Builder()
        // If the Location header is absent, location stays null.
        builder.location = response.headers["Location"]
        
        // A null payload skips body parsing, and queryLoggingConfig stays unset until
        // correctErrors runs.
        if (payload != null) {
            deserializeCreateQueryLoggingConfigOperationBody(builder, payload)
        }
        
        // correctErrors runs after both the header and the body are applied, immediately before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
