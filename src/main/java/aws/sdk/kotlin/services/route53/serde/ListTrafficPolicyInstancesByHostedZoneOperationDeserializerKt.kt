/*
 * Handles both outcomes of a ListTrafficPolicyInstancesByHostedZone response. The error function
 * parses a restXml error body and throws, and the body function copies known XML tags into the
 * response builder. On the error path, the payload is attached to a copy of the call, the error
 * code chooses an exception, and the parsed details are stamped onto it before it is thrown. A
 * parse failure is thrown instead as a wrapped Route53Exception with null details.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTrafficPolicyInstancesByHostedZoneResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.sdk.kotlin.services.route53.model.RrType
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
 * The error deserializer for ListTrafficPolicyInstancesByHostedZone
 */
internal fun throwListTrafficPolicyInstancesByHostedZoneError(context: ExecutionContext, originalCall: HttpCall, payload: ByteArray?): Nothing {
    val payloadCall = originalCall.copy(response = originalCall.response.withPayload(payload))
    val errorDetails = try {
        // error() throws inside the try, so an empty payload goes through the same wrapping catch
        // as malformed XML.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val wrapped = Route53Exception("Failed to parse response as 'restXml' error", ex)
        wrapped.setAseErrorMetadata(payloadCall.response, null)
        throw wrapped
    }

    // Three codes map to typed exceptions, each deserialized from the payload-bearing call. Any
    // other code falls back to a plain Route53Exception that carries the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchTrafficPolicyInstance" -> NoSuchTrafficPolicyInstanceDeserializer().deserialize(context, payloadCall, payload)
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, payloadCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, payloadCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    ex.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw ex
}

/**
 * Deserialize the body of ListTrafficPolicyInstancesByHostedZone
 */
internal fun deserializeListTrafficPolicyInstancesByHostedZoneOperationBody(builder: ListTrafficPolicyInstancesByHostedZoneResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "TrafficPolicyInstanceTypeMarker" -> builder.trafficPolicyInstanceTypeMarker = curr.tryData().mapCatching { RrType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#RRType`)" }
            "TrafficPolicyInstanceNameMarker" -> builder.trafficPolicyInstanceNameMarker = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#DNSName`)" }
            "IsTruncated" -> builder.truncated = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.route53#PageTruncated`)" }
            "MaxItems" -> builder.maxItems = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `smithy.api#Integer`)" }
            "TrafficPolicyInstances" -> builder.trafficPolicyInstances = deserializeTrafficPolicyInstancesShape(curr)
            else -> { }
        }
        // Every tag is dropped before the next read, including those that fall into the empty else
        // branch.
        curr.drop()
    }
}
