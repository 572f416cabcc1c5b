/*
 * Turns the body of an HTTP error response into a CidrCollectionAlreadyExistsException by filling
 * a builder from the XML payload when one is present, then building it.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrCollectionAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CidrCollectionAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<CidrCollectionAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CidrCollectionAlreadyExistsException {
        val builder = CidrCollectionAlreadyExistsException.Builder()
        // A null payload is never parsed, so the exception is still returned, built from a builder
        // with no fields set.
        if (payload != null) deserializeCidrCollectionAlreadyExistsExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
