/*
 * Turns the body of a ConcurrentModification error response into that exception model. A non-null
 * payload is parsed into the builder by deserializeConcurrentModificationError. A null payload
 * leaves the builder unfilled before correctErrors and build.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ConcurrentModification
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConcurrentModificationDeserializer : HttpDeserializer.NonStreaming<ConcurrentModification> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConcurrentModification {
        val builder = ConcurrentModification.Builder()

        if (payload != null) {
            deserializeConcurrentModificationError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
