/*
 * Turns EnableHostedZoneDNSSEC HTTP responses into either a thrown exception or a filled response
 * builder. The error path buffers the body and reattaches it to the response. It then tries the
 * invalid-change-batch shape, falls back to the generic restXml error, and maps the error code to
 * a typed exception. The success path reads only the ChangeInfo element.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.EnableHostedZoneDnssecResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal suspend fun throwEnableHostedZoneDnssecError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full and reattached through withPayload, so the code-specific
    // deserializers below read it from payloadCall, not from the original call.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    val payloadCall = call.copy(response = wrappedResponse)

    // An empty body skips this check and falls through to the generic parse, where the null check
    // makes it fail.
    if (responseBody != null) {
        val parsedRest = parseRestXmlInvalidChangeBatchResponse(responseBody)
        if (parsedRest != null) {
            setAseErrorMetadata(parsedRest.exception, wrappedResponse, parsedRest.errorDetails)
            throw parsedRest.exception
        }
    }

    val errorDetails: ErrorDetails
    try {
        // Any failure here, including a null body, is wrapped in a Route53Exception that has
        // response metadata but no error details, so a raw parse exception never escapes.
        check(responseBody != null) { "unable to parse error from empty response" }
        errorDetails = parseRestXmlErrorResponse(responseBody)
    } catch (ex: Exception) {
        val wrapped = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(wrapped, wrappedResponse, null)
        throw wrapped
    }

    // Picks the exception by error code: for example, "NoSuchHostedZone" yields the exception
    // parsed from the buffered body by its own deserializer, while an unrecognized code becomes a
    // plain Route53Exception with only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidKeySigningKeyStatus" -> InvalidKeySigningKeyStatusDeserializer().deserialize(context, payloadCall)
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, payloadCall)
        "KeySigningKeyWithActiveStatusNotFound" -> KeySigningKeyWithActiveStatusNotFoundDeserializer().deserialize(context, payloadCall)
        "InvalidKMSArn" -> InvalidKmsArnDeserializer().deserialize(context, payloadCall)
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, payloadCall)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, payloadCall)
        "HostedZonePartiallyDelegated" -> HostedZonePartiallyDelegatedDeserializer().deserialize(context, payloadCall)
        "ConcurrentModification" -> ConcurrentModificationDeserializer().deserialize(context, payloadCall)
        "DNSSECNotFound" -> DnssecNotFoundDeserializer().deserialize(context, payloadCall)
        else -> Route53Exception(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so both typed and fallback exceptions
    // carry the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Elements other than ChangeInfo are skipped, so unknown fields do not fail parsing, and a missing
 * ChangeInfo leaves builder.changeInfo unset.
 */
internal fun deserializeEnableHostedZoneDNSSECOperationBody(builder: EnableHostedZoneDnssecResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val CHANGEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ChangeInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("EnableHostedZoneDNSSECResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CHANGEINFO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CHANGEINFO_DESCRIPTOR.index -> builder.changeInfo = deserializeChangeInfoDocument(deserializer)
                // findNextFieldIndex returns null once the struct has no more fields, which ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
