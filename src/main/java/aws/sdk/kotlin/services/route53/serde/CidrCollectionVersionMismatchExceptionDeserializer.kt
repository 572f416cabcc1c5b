/*
 * Turns an HTTP error response into a CidrCollectionVersionMismatchException: when a body is
 * present, deserializeCidrCollectionVersionMismatchExceptionError parses it into a fresh builder,
 * then correctErrors runs and build returns the exception.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrCollectionVersionMismatchException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CidrCollectionVersionMismatchExceptionDeserializer : HttpDeserializer.NonStreaming<CidrCollectionVersionMismatchException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CidrCollectionVersionMismatchException {
        val builder = CidrCollectionVersionMismatchException.Builder()
        // With no body the exception is still built, just without a message.
        if (payload != null) {
            deserializeCidrCollectionVersionMismatchExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
