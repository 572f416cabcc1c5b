/*
 * Handles both outcomes of a CreateTrafficPolicy call. throwCreateTrafficPolicyError parses a
 * restXml error body and matches its code to a modeled exception deserializer, falling back to a
 * generic Route53Exception; it always throws. deserializeCreateTrafficPolicyOperationBody walks
 * the top-level tags of a successful XML body and reads only the TrafficPolicy element into the
 * response builder.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwCreateTrafficPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the exception deserializers and the error
    // metadata work from the same body bytes.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val parsedDetails = try {
        // A null payload makes error throw an IllegalStateException, and the catch below turns it
        // into the same parse-failure Route53Exception that malformed XML produces.
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        // No parsed details exist at this point, so the metadata is set with null details, and the
        // parsing exception is kept as the cause.
        throw Route53Exception("Failed to parse response as 'restXml' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }

    // Each known code gets its own deserializer. For example, the code TrafficPolicyAlreadyExists
    // throws the result of TrafficPolicyAlreadyExistsDeserializer, with metadata taken from the
    // response and the parsed details.
    when (parsedDetails.code) {
        "InvalidTrafficPolicyDocument" -> throw InvalidTrafficPolicyDocumentDeserializer().deserialize(context, callWithBody, payload).also { setAseErrorMetadata(it, response, parsedDetails) }
        "TrafficPolicyAlreadyExists" -> throw TrafficPolicyAlreadyExistsDeserializer().deserialize(context, callWithBody, payload).also { setAseErrorMetadata(it, response, parsedDetails) }
        "InvalidInput" -> throw InvalidInputDeserializer().deserialize(context, callWithBody, payload).also { setAseErrorMetadata(it, response, parsedDetails) }
        "TooManyTrafficPolicies" -> throw TooManyTrafficPoliciesDeserializer().deserialize(context, callWithBody, payload).also { setAseErrorMetadata(it, response, parsedDetails) }
        else -> {
            // An unknown or null code falls back to a plain Route53Exception that carries the
            // parsed message.
            throw Route53Exception(parsedDetails.message).also {
                setAseErrorMetadata(it, response, parsedDetails)
            }
        }
    }
}

internal fun deserializeCreateTrafficPolicyOperationBody(builder: CreateTrafficPolicyResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    while (true) {
        // nextTag returns null once no child tags remain, and that is the only way the loop ends.
        val curr = root.nextTag() ?: return
        when (curr.tagName) {
            "TrafficPolicy" -> builder.trafficPolicy = deserializeTrafficPolicyDocument(curr)
        }
        // drop skips any unread part of the current tag, so unrecognised tags are passed over and
        // the next nextTag starts at the following sibling.
        curr.drop()
    }
}
