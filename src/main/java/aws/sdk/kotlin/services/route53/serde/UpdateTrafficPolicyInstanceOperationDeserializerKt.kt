/*
 * Converts failed instance update responses into typed exceptions and reads the success body.
 * Error handling parses the restXml error for a code and message, then dispatches on the code to
 * one of five deserializers or to a generic Route53Exception. It then attaches metadata and
 * throws. Body reading loops over the top-level tags and keeps only TrafficPolicyInstance.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.sdk.kotlin.services.route53.model.UpdateTrafficPolicyInstanceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwUpdateTrafficPolicyInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The typed deserializers get a copy of the call whose response carries the payload bytes that
    // were already read.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws here. It is caught below together with any parse failure and
        // becomes a Route53Exception with no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // A code such as "NoSuchTrafficPolicyInstance" selects its own deserializer. Any code not
    // listed becomes a Route53Exception carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "NoSuchTrafficPolicyInstance" -> NoSuchTrafficPolicyInstanceDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchTrafficPolicy" -> NoSuchTrafficPolicyDeserializer().deserialize(context, wrappedCall, payload)
        "PriorRequestNotComplete" -> PriorRequestNotCompleteDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictingTypes" -> ConflictingTypesDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateTrafficPolicyInstanceOperationBody(builder: UpdateTrafficPolicyInstanceResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    while (true) {
        val curr = reader.nextTag()
        when (curr) {
            null -> break
            else -> {
                // Unrecognised tags are skipped, so extra elements in the response do not stop
                // parsing.
                when (curr.tagName) {
                    "TrafficPolicyInstance" -> builder.trafficPolicyInstance = deserializeTrafficPolicyInstanceDocument(curr)
                    else -> { /* ignore unknown member found in document */ }
                }

                curr.drop()
            }
        }
    }
}
