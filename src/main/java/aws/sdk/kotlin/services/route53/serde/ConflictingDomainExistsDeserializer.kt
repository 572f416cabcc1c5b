/*
 * Turns the body of a ConflictingDomainExists error response into that exception model. A non-null
 * payload is handed to deserializeConflictingDomainExistsError to fill the builder, and
 * correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ConflictingDomainExists
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConflictingDomainExistsDeserializer : HttpDeserializer.NonStreaming<ConflictingDomainExists> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictingDomainExists {
        val builder = ConflictingDomainExists.Builder()

        // With a null payload, an exception is still returned, built from a builder that nothing
        // has filled.
        if (payload != null) {
            deserializeConflictingDomainExistsError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
