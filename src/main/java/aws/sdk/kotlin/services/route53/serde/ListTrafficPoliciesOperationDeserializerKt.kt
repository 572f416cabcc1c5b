/*
 * Turns a ListTrafficPolicies HTTP response into either a thrown Route53 exception or filled
 * response-builder fields. The error function attaches the payload to a copy of the call, parses
 * the restXml error code, picks an exception by that code and stamps error metadata on it before
 * throwing. The body function walks the XML tags and writes the four it knows into the builder.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTrafficPoliciesResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * The error deserializer for ListTrafficPolicies
 */
internal fun throwListTrafficPoliciesError(context: ExecutionContext, originalCall: HttpCall, payload: ByteArray?): Nothing {
    // The copy carries the payload bytes, so the typed deserializer and the metadata step below
    // both read from the same response.
    val payloadCall = originalCall.copy(response = originalCall.response.withPayload(payload))
    val errorDetails = try {
        // error() throws inside the try, so an empty payload is reported through the same wrapping
        // catch as malformed XML, with null error details.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val wrapped = Route53Exception("Failed to parse response as 'restXml' error", ex)
        wrapped.setAseErrorMetadata(payloadCall.response, null)
        throw wrapped
    }

    // Only the code "InvalidInput" gets a typed exception; any other code becomes a plain
    // Route53Exception with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, payloadCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    ex.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw ex
}

/**
 * Deserialize the body of ListTrafficPolicies
 */
internal fun deserializeListTrafficPoliciesOperationBody(builder: ListTrafficPoliciesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "TrafficPolicyIdMarker" -> builder.trafficPolicyIdMarker = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#TrafficPolicyId`)" }
            "TrafficPolicySummaries" -> builder.trafficPolicySummaries = deserializeTrafficPolicySummariesShape(curr)
            "IsTruncated" -> builder.truncated = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.route53#PageTruncated`)" }
            "MaxItems" -> builder.maxItems = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `smithy.api#Integer`)" }
            else -> { }
        }
        // Each tag is dropped after the when, whether it matched or fell into the empty else
        // branch, before the next tag is read.
        curr.drop()
    }
}
