/*
 * Turns a failed DeleteHealthCheck HTTP response into a thrown Route53 exception. It parses the
 * restXml error body, maps the code to a specific exception deserializer or a generic exception,
 * attaches metadata, and throws.
 */
@file:JvmName("DeleteHealthCheckOperationDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteHealthCheckError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A missing body becomes an IllegalStateException that the catch wraps as a parse failure.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        // Metadata is set from the response alone because no error details were parsed.
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Any other code, including one with different casing, gets a generic exception with the
    // parsed message.
    val e = when(errorDetails.code) {
        "NoSuchHealthCheck" -> NoSuchHealthCheckDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "HealthCheckInUse" -> HealthCheckInUseDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    // Both the response and the parsed code and message go onto whichever exception was chosen
    // before it is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
