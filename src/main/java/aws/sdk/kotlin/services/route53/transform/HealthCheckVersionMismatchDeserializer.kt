/*
 * Builds a HealthCheckVersionMismatch error from an HTTP response by reading the full body and
 * passing it to deserializeHealthCheckVersionMismatchError to fill the builder, then correcting
 * and building it.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.HealthCheckVersionMismatch
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class HealthCheckVersionMismatchDeserializer : HttpDeserialize<HealthCheckVersionMismatch> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): HealthCheckVersionMismatch {
        val response = call.response
        val builder = HealthCheckVersionMismatch.Builder()
        // If readAll yields null, nothing is parsed and the builder keeps its defaults.
        response.body.readAll()?.let { deserializeHealthCheckVersionMismatchError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
