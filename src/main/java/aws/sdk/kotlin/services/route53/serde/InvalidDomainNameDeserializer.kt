/*
 * Builds an InvalidDomainName error from an HTTP response. If there is a body, it is parsed into a
 * fresh builder by deserializeInvalidDomainNameError, then correctErrors runs and the model is
 * built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.InvalidDomainName
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidDomainNameDeserializer : HttpDeserializer.NonStreaming<InvalidDomainName> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidDomainName {
        val builder = InvalidDomainName.Builder()
        // When the payload is null, nothing is parsed and the builder keeps its initial state.
        if (payload != null) {
            deserializeInvalidDomainNameError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
