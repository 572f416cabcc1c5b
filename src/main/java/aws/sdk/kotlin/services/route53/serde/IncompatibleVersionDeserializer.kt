/*
 * Produces an IncompatibleVersion error from an HTTP response. If there is a body, it is parsed
 * into a fresh builder by deserializeIncompatibleVersionError, then correctErrors runs and the
 * model is built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.IncompatibleVersion
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class IncompatibleVersionDeserializer : HttpDeserializer.NonStreaming<IncompatibleVersion> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IncompatibleVersion {
        val builder = IncompatibleVersion.Builder()
        // With a null payload nothing is parsed, and the builder reaches correctErrors exactly as
        // it was created.
        if (payload != null) {
            deserializeIncompatibleVersionError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
