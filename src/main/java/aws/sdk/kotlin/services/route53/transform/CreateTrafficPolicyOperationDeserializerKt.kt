/*
 * Turns a failed create-traffic-policy HTTP call into a thrown Route53Exception, and reads the
 * success XML body into a response builder. throwCreateTrafficPolicyError reads the body once and
 * tries the invalid-change-batch parser first. Next it parses the generic restXml error and picks
 * a typed deserializer by error code. Each thrown exception gets error metadata from the response
 * that carries the payload.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwCreateTrafficPolicyError(context: ExecutionContext, call: HttpCall) {
    val payload: ByteArray? = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    // The typed deserializers below receive this copy, which carries the bytes already read,
    // rather than the original call.
    val callWithPayload = call.copy(response = responseWithPayload)
    payload?.let {
        // A non-null parse here throws straight away, so the generic error parsing below never
        // runs for this case.
        parseRestXmlInvalidChangeBatchResponse(it)?.let { errorDetails ->
            val ex = errorDetails.exception
            ex.setAseErrorMetadata(responseWithPayload, errorDetails.errorDetails)
            throw ex
        }
    }
    val errorDetails = try {
        // A null payload makes error() throw IllegalStateException, which the catch below wraps
        // like any other parse failure.
        parseRestXmlErrorResponse((payload ?: error("unable to parse error from empty response")))
    } catch (ex: Exception) {
        // on parsing errors set additional metadata and propagate
        val baseEx = Route53Exception("Failed to parse response as 'restXml' error", ex)
        baseEx.setAseErrorMetadata(responseWithPayload, errorDetails = null)
        throw baseEx
    }

    // Any code not listed, for example "Throttling", falls back to a plain Route53Exception that
    // carries only the parsed message.
    val ex: Route53Exception = when (errorDetails.code) {
        "InvalidTrafficPolicyDocument" -> InvalidTrafficPolicyDocumentDeserializer().deserialize(context, callWithPayload)
        "TrafficPolicyAlreadyExists" -> TrafficPolicyAlreadyExistsDeserializer().deserialize(context, callWithPayload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, callWithPayload)
        "TooManyTrafficPolicies" -> TooManyTrafficPoliciesDeserializer().deserialize(context, callWithPayload)
        else -> Route53Exception(errorDetails.message)
    }
    // Metadata is attached after whichever branch built the exception, so typed and generic errors
    // carry the same details.
    ex.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeCreateTrafficPolicyOperationBody(builder: CreateTrafficPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val TRAFFICPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrafficPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateTrafficPolicyResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(TRAFFICPOLICY_DESCRIPTOR)
    }

    // The loop asks for field indexes until findNextFieldIndex returns null. Only TrafficPolicy is
    // kept, and any other element is skipped so that unknown XML does not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                TRAFFICPOLICY_DESCRIPTOR.index -> builder.trafficPolicy = deserializeTrafficPolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
