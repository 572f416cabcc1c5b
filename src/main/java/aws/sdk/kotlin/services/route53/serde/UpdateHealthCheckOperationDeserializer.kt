/*
 * Turns an HTTP response from the health-check update call into an UpdateHealthCheckResponse,
 * throwing a typed error for non-success statuses and otherwise filling a builder from the XML
 * body.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateHealthCheckResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateHealthCheckOperationDeserializer : HttpDeserializer.NonStreaming<UpdateHealthCheckResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateHealthCheckResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateHealthCheckError(context, call, payload)
        val builder = UpdateHealthCheckResponse.Builder()
        // A null payload skips body parsing, and the builder goes straight to correctErrors and
        // build.
        payload?.also { deserializeUpdateHealthCheckOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
