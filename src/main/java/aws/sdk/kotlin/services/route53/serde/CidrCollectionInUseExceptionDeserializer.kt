/*
 * Turns the body of an HTTP error response into a CidrCollectionInUseException, passing a non-null
 * payload to deserializeCidrCollectionInUseExceptionError to fill the builder before building.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrCollectionInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CidrCollectionInUseExceptionDeserializer : HttpDeserializer.NonStreaming<CidrCollectionInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CidrCollectionInUseException {
        val builder = CidrCollectionInUseException.Builder()
        // Without a payload the builder stays empty, so the exception is still returned, just with
        // no fields set.
        if (payload != null) deserializeCidrCollectionInUseExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
