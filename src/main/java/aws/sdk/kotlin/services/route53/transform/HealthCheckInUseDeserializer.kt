/*
 * Builds a HealthCheckInUse error from an HTTP response by reading the whole body and parsing its
 * XML error message into the builder, then correcting and building it.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.HealthCheckInUse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class HealthCheckInUseDeserializer : HttpDeserialize<HealthCheckInUse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): HealthCheckInUse {
        val response = call.response
        val builder = HealthCheckInUse.Builder()
        // When readAll yields null, parsing is skipped and the message stays unset.
        response.body.readAll()?.let { deserializeHealthCheckInUseError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
