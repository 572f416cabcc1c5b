/*
 * Builds a ThrottlingException from an optional error response body.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // With a null payload no fields are read, and the builder goes straight to correctErrors
        // and build.
        payload?.let { deserializeThrottlingExceptionError(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
