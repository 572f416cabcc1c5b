/*
 * Turns a failed DeleteCidrCollection HTTP response into a thrown Route53 exception and never
 * returns. It parses the restXml error body, picks an exception deserializer by error code,
 * attaches error metadata to the result, and throws it.
 */
@file:JvmName("DeleteCidrCollectionOperationDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteCidrCollectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The response is rebuilt around the payload bytes and the call is copied with it, so each
    // deserializer below receives a call whose response holds the payload.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises an IllegalStateException here, which the catch below turns into
        // the generic parse-failure exception.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        // No error code could be read, so only the response is attached and the error details are
        // null.
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes not listed, for example "Throttling", fall back to a plain Route53Exception that
    // carries the parsed message.
    val e = when(errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchCidrCollectionException" -> NoSuchCidrCollectionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CidrCollectionInUseException" -> CidrCollectionInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
