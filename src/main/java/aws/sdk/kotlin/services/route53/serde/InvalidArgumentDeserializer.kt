package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.InvalidArgument
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds an InvalidArgument error from an HTTP response by parsing the body, if there is one, into
 * a fresh builder, then running correctErrors and build.
 */
internal class InvalidArgumentDeserializer : HttpDeserializer.NonStreaming<InvalidArgument> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidArgument {
        val builder = InvalidArgument.Builder()
        // With a null payload, the builder reaches correctErrors exactly as it was created.
        if (payload != null) {
            deserializeInvalidArgumentError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
