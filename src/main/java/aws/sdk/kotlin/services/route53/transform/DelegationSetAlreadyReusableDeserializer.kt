/*
 * Turns an HTTP error response into a DelegationSetAlreadyReusable exception object. It reads the
 * whole body, passes it to deserializeDelegationSetAlreadyReusableError, then builds the result.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.DelegationSetAlreadyReusable
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DelegationSetAlreadyReusableDeserializer : HttpDeserialize<DelegationSetAlreadyReusable> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DelegationSetAlreadyReusable {
        val response = call.response
        val builder = DelegationSetAlreadyReusable.Builder()

        // readAll may return null when there is no body; parsing is then skipped and the builder
        // keeps its defaults.
        response.body.readAll()?.let { deserializeDelegationSetAlreadyReusableError(builder, it) }
        // Runs before build so that build sees the builder after correction.
        builder.correctErrors()
        return builder.build()
    }
}
