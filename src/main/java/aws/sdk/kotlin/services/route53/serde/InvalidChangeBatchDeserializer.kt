package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.InvalidChangeBatch
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds an InvalidChangeBatch error from an HTTP response by parsing any body into a fresh
 * builder, then running correctErrors and build.
 */
internal class InvalidChangeBatchDeserializer : HttpDeserializer.NonStreaming<InvalidChangeBatch> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidChangeBatch {
        val builder = InvalidChangeBatch.Builder()
        // A null payload skips parsing entirely, so the builder goes to correctErrors exactly as
        // it was created.
        if (payload != null) {
            deserializeInvalidChangeBatchError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
