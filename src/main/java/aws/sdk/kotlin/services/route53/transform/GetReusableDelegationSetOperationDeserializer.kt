/*
 * Turns a failed GetReusableDelegationSet HTTP response into a thrown Route53Exception, and reads
 * the DelegationSet element of a successful XML body into the response builder. On the error path
 * the body is read once and rewrapped, so every later parser sees the same bytes. An
 * invalid-change-batch error is checked first. Otherwise the generic restXml error details are
 * parsed and their code picks the exception to throw.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.GetReusableDelegationSetResponse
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

internal suspend fun throwGetReusableDelegationSetError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The original body has already been read here, so the response is rebuilt around the buffered
    // bytes, and the per-code deserializers receive wrappedCall instead of call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A match on the invalid-change-batch shape throws with its own details; a null result falls
    // through to generic parsing.
    if (payload != null) {
        parseRestXmlInvalidChangeBatchResponse(payload)?.let { err ->
            setAseErrorMetadata(err.exception, wrappedResponse, err.errorDetails)
            throw err.exception
        }
    }

    // Any parse failure, including an empty body, becomes a plain Route53Exception that keeps the
    // cause and has null error details.
    val errorDetails = try {
        when (payload) {
            null -> error("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(payload)
        }
    } catch (ex: Exception) {
        // failed to parse error details, bail early
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Known codes go to their modeled exception deserializers, which re-read the buffered payload.
    // An unknown code such as "Throttling" becomes a plain Route53Exception carrying the parsed
    // message.
    val e = when (errorDetails.code) {
        "DelegationSetNotReusable" -> DelegationSetNotReusableDeserializer().deserialize(context, wrappedCall) as Route53Exception
        "NoSuchDelegationSet" -> NoSuchDelegationSetDeserializer().deserialize(context, wrappedCall) as Route53Exception
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall) as Route53Exception
        else -> Route53Exception(errorDetails.message)
    }
    // Attaches the response and the parsed details to whichever exception was chosen.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetReusableDelegationSetOperationBody(builder: GetReusableDelegationSetResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val DELEGATIONSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DelegationSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetReusableDelegationSetResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(DELEGATIONSET_DESCRIPTOR)
    }
    // Fields are read until findNextFieldIndex returns null. Unrecognized elements are skipped
    // rather than failing, so only DelegationSet is stored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELEGATIONSET_DESCRIPTOR.index -> builder.delegationSet = deserializeDelegationSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
