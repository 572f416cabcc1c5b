/*
 * Builds a TooManyHealthChecks exception from an optional error response body.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyHealthChecks
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TooManyHealthChecksDeserializer : HttpDeserializer.NonStreaming<TooManyHealthChecks> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyHealthChecks {
        val builder = TooManyHealthChecks.Builder()
        // With a null payload no fields are read, and the builder goes straight to correctErrors
        // and build.
        payload?.let { deserializeTooManyHealthChecksError(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
