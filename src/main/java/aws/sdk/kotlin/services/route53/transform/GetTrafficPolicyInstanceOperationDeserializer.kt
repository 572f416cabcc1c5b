/*
 * Turns a failed GetTrafficPolicyInstance HTTP response into a thrown exception, and reads a
 * successful response body into a response builder. On the error path the body is read once, and
 * the response and call are rebuilt around those bytes. The invalid-change-batch error shape is
 * tried first. If it does not match, generic restXml error details are parsed and the error code
 * picks a specific exception deserializer. Body parsing walks the root element's children and
 * keeps only TrafficPolicyInstance.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.GetTrafficPolicyInstanceResponse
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

internal suspend fun throwGetTrafficPolicyInstanceError(context: ExecutionContext, call: HttpCall): Nothing {
	val payload = call.response.body.readAll()
	// readAll consumes the body stream, so the response is rebuilt around the buffered payload so
	// that the code-specific deserializers below can read the same bytes again.
	val wrappedResponse = call.response.withPayload(payload)
	val wrappedCall = call.copy(response = wrappedResponse)

	if (payload != null) {
		// A match throws its exception with metadata attached, so generic parsing never runs. A
		// null result falls through.
		parseRestXmlInvalidChangeBatchResponse(payload)
			?.let { parsedError ->
				parsedError.exception.setAseErrorMetadata(wrappedResponse, parsedError.errorDetails)
				throw parsedError.exception
			}
	}

	// Fall back to parsing the error as a generic restXml error response.
	val errorDetails: ErrorDetails = try {
		// An empty body fails here on purpose, so that the catch reports it as a Route53Exception
		// wrapping the cause.
		checkNotNull(payload) { "unable to parse error from empty response" }
		parseRestXmlErrorResponse(payload)
	} catch (ex: Exception) {
		throw Route53Exception("Failed to parse response as 'restXml' error", ex)
			.apply { setAseErrorMetadata(wrappedResponse, null) }
	}

	// Any code other than the two listed gives a plain Route53Exception carrying only the parsed
	// message.
	val ex: Exception = when (errorDetails.code) {
		"InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)

		"NoSuchTrafficPolicyInstance" -> NoSuchTrafficPolicyInstanceDeserializer().deserialize(context, wrappedCall)

		else -> Route53Exception(
			message = errorDetails.message
		)

	}

	// Metadata is attached on every branch before throwing, whichever exception was built.
	ex.setAseErrorMetadata(wrappedResponse, errorDetails)
	throw ex
}

internal fun deserializeGetTrafficPolicyInstanceOperationBody(builder: GetTrafficPolicyInstanceResponse.Builder, payload: ByteArray) {
	val TRAFFICPOLICYINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrafficPolicyInstance"))
	val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		trait(XmlSerialName("GetTrafficPolicyInstanceResponse"))
		trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
		field(TRAFFICPOLICYINSTANCE_DESCRIPTOR)
	}

	val deserializer = XmlDeserializer(payload)
	deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
		loop@ while (true) {
			// A null index means the root element has ended. Unknown child elements are skipped,
			// so extra fields do not break parsing.
			when (findNextFieldIndex()) {
				TRAFFICPOLICYINSTANCE_DESCRIPTOR.index -> { builder.trafficPolicyInstance = deserializeTrafficPolicyInstanceDocument(deserializer) }
				null -> break@loop
				else -> skipValue()
			}
		}
	}
}
