/*
 * Turns a Route 53 DisableHostedZoneDNSSEC HTTP response into either a thrown typed exception or a
 * filled response builder. The error path reads the body once and then tries it as an
 * InvalidChangeBatch error. If that does not match, the generic restXml error code picks a
 * per-error deserializer. The success path walks the XML body and sets changeInfo on the builder.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.DisableHostedZoneDnssecResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwDisableHostedZoneDnssecError(context: ExecutionContext, call: HttpCall) {
    // The body is read a single time, and the response and call are rebuilt around the saved
    // bytes, so each deserializer below gets wrappedCall rather than the original body.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // an InvalidChangeBatch error body is handled before the generic restXml error parse
    payload?.let {
        val response = parseRestXmlInvalidChangeBatchResponse(it)
        response?.let {
            it.exception.setAseErrorMetadata(wrappedResponse, it.errorDetails)
            throw it.exception
        }
    }

    // A null payload, or any failure to parse it, is rethrown as a Route53Exception with the cause
    // attached and no error details.
    val errorDetails = try {
        payload?.parseRestXmlErrorResponse() ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        throw Route53Exception("Failed to parse response as 'restXml' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The error code picks the exception, for example "NoSuchHostedZone" goes to
    // NoSuchHostedZoneDeserializer; any code not listed falls back to a plain Route53Exception
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "KeySigningKeyInParentDSRecord" -> KeySigningKeyInParentDsRecordDeserializer().deserialize(context, wrappedCall)
        "InvalidKeySigningKeyStatus" -> InvalidKeySigningKeyStatusDeserializer().deserialize(context, wrappedCall)
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall)
        "InvalidKMSArn" -> InvalidKmsArnDeserializer().deserialize(context, wrappedCall)
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)
        "ConcurrentModification" -> ConcurrentModificationDeserializer().deserialize(context, wrappedCall)
        "DNSSECNotFound" -> DnssecNotFoundDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }

    // Error metadata is attached in every branch, including the fallback, before throwing.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDisableHostedZoneDNSSECOperationBody(
    builder: DisableHostedZoneDnssecResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = XmlDeserializer(payload)
    // The descriptors are built on each call, and the index of CHANGEINFO_DESCRIPTOR is what
    // findNextFieldIndex returns when a ChangeInfo element is found.
    val CHANGEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ChangeInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DisableHostedZoneDNSSECResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CHANGEINFO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null, which ends the struct; unknown
        // elements are skipped, so extra XML does not fail the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANGEINFO_DESCRIPTOR.index -> builder.changeInfo = deserializeChangeInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
