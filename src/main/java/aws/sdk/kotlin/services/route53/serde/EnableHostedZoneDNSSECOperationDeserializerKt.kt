/*
 * Holds the two parsing paths for the enable-DNSSEC response. throwEnableHostedZoneDnssecError
 * reads the restXml error envelope, picks an exception type by its error code, attaches AWS error
 * metadata and throws it. deserializeEnableHostedZoneDNSSECOperationBody walks the top-level tags
 * of a success body and copies only ChangeInfo into the response builder.
 */
@file:JvmName("EnableHostedZoneDNSSECOperationDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.EnableHostedZoneDnssecResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwEnableHostedZoneDnssecError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the already-read payload so that the per-code deserializers
    // and the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A missing body and any parse failure both end in a generic Route53Exception that carries
        // the cause, with metadata taken from the raw response but no parsed error details.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each listed code gets its own deserializer; any other code falls back to a plain
    // Route53Exception with the parsed message.
    val e = when (errorDetails.code) {
        "InvalidKeySigningKeyStatus" -> InvalidKeySigningKeyStatusDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall, payload)
        "KeySigningKeyWithActiveStatusNotFound" -> KeySigningKeyWithActiveStatusNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidKMSArn" -> InvalidKmsArnDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "HostedZonePartiallyDelegated" -> HostedZonePartiallyDelegatedDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationDeserializer().deserialize(context, wrappedCall, payload)
        "DNSSECNotFound" -> DnssecNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }

    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeEnableHostedZoneDNSSECOperationBody(builder: EnableHostedZoneDnssecResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    while (true) {
        // nextTag returns null once the tags at this level run out, which ends the loop; unknown
        // tags are ignored.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ChangeInfo" -> {
                builder.changeInfo = deserializeChangeInfoDocument(curr)
            }
            else -> {}
        }
        // The tag is dropped whether or not it was read, so the loop moves on to the next sibling.
        curr.drop()
    }
}
