/*
 * Maps an HTTP error response to a DelegationSetInUse object. It reads the body, passes it to
 * deserializeDelegationSetInUseError, corrects the builder, then builds it.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.DelegationSetInUse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DelegationSetInUseDeserializer : HttpDeserialize<DelegationSetInUse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DelegationSetInUse {
        val response = call.response
        val builder = DelegationSetInUse.Builder()

        // No body means no parsing, so the message stays unset.
        response.body.readAll()?.let { deserializeDelegationSetInUseError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
