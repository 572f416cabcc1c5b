/*
 * Handles both outcomes of the create-traffic-policy-version XML responses. On failure, the error
 * function reads the body once and rewraps it into a copy of the call, so that the per-code
 * deserializers can read it again. It then tries the invalid-change-batch parser, then the generic
 * restXml error parser, and picks an exception by error code; every path attaches metadata and
 * throws. On success, the body function walks the root element's fields into the builder's traffic
 * policy and skips anything else.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyVersionResponse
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

internal suspend fun throwCreateTrafficPolicyVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // When the invalid-change-batch parser recognises the payload, its exception is thrown at
    // once; a null result from that parser falls through to the generic path.
    payload?.let { bytes ->
        parseRestXmlInvalidChangeBatchResponse(bytes)?.let { parsed ->
            val ex = parsed.exception
            setAseErrorMetadata(ex, wrappedResponse, parsed.errorDetails)
            throw ex
        }
    }

    val errorDetails = try {
        // A null payload fails here inside the try, so an empty body and a malformed body both end
        // as the same Route53Exception, with the cause attached and no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Codes not listed fall back to a plain Route53Exception that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidTrafficPolicyDocument" -> InvalidTrafficPolicyDocumentDeserializer().deserialize(context, wrappedCall)
        "TooManyTrafficPolicyVersionsForCurrentPolicy" -> TooManyTrafficPolicyVersionsForCurrentPolicyDeserializer().deserialize(context, wrappedCall)
        "NoSuchTrafficPolicy" -> NoSuchTrafficPolicyDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> aws.sdk.kotlin.services.route53.transform.InvalidInputDeserializer().deserialize(context, wrappedCall)
        "ConcurrentModification" -> aws.sdk.kotlin.services.route53.transform.ConcurrentModificationDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so both the specific types and the fallback
    // carry the response and the error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateTrafficPolicyVersionOperationBody(builder: CreateTrafficPolicyVersionResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // The descriptors are rebuilt on each call, and this field's index is the value matched
    // against findNextFieldIndex below.
    val TRAFFICPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrafficPolicy"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateTrafficPolicyVersionResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(TRAFFICPOLICY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the struct. Unknown fields are
        // skipped rather than failing the parse, and a repeated TrafficPolicy element overwrites
        // the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TRAFFICPOLICY_DESCRIPTOR.index -> builder.trafficPolicy = deserializeTrafficPolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
