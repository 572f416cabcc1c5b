/*
 * Holds the two helpers the health-check update deserializer relies on: one turns a failed
 * response into a thrown exception, the other reads the success XML into the response builder. The
 * error path rewraps the response with the payload bytes, parses the restXml error envelope, and
 * dispatches on its code to a specific exception deserializer, attaching error metadata to
 * whatever it throws.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.sdk.kotlin.services.route53.model.UpdateHealthCheckResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwUpdateHealthCheckError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A missing payload fails this check and is reported through the same parse-failure
        // exception as malformed XML.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw Route53Exception("Failed to parse response as 'restXml' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code without a branch here falls through to a generic Route53Exception carrying the
    // parsed message.
    when (errorDetails.code) {
        "NoSuchHealthCheck" -> throw NoSuchHealthCheckDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "HealthCheckVersionMismatch" -> throw HealthCheckVersionMismatchDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidInput" -> throw InvalidInputDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    throw Route53Exception(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeUpdateHealthCheckOperationBody(builder: UpdateHealthCheckResponse.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    while (true) {
        val curr = root.nextTag() ?: break
        when {
            (curr.tagName == "HealthCheck") -> builder.healthCheck = deserializeHealthCheckDocument(curr)
        }
        // Dropping each tag skips its unread content, so unrecognised elements are passed over and
        // nextTag eventually returns null to end the loop.
        curr.drop()
    }
}
