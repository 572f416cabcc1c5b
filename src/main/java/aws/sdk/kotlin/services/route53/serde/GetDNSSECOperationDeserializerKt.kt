/*
 * Turns a GetDNSSEC HTTP response into either a thrown Route53Exception or values on a response
 * builder. On an error status, the body is parsed once as a restXml error to get its code. That
 * code picks a per-error deserializer, which receives the wrapped call whose response still holds
 * the payload bytes so it can read them again. A success body is walked one top-level tag at a
 * time.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetDnssecResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwGetDnssecError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes error() throw here, so it is wrapped by the catch below like any
        // other parse failure.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        throw Route53Exception("Failed to parse response as 'restXml' error", ex).also { sdkException ->
            setAseErrorMetadata(sdkException, wrappedCall.response, null)
        }
    }

    // Codes not listed fall back to a plain Route53Exception that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(message = errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so typed and generic errors both carry
    // the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeGetDNSSECOperationBody(builder: GetDnssecResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    while (true) {
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "KeySigningKeys" -> builder.keySigningKeys = deserializeKeySigningKeysShape(curr)
            "Status" -> builder.status = deserializeDnssecStatusDocument(curr)
            else -> {}
        }
        // Each tag is dropped after it is handled, so unknown tags and any unread content are
        // skipped before nextTag moves on.
        curr.drop()
    }
}
