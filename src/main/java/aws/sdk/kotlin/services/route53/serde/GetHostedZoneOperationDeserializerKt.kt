/*
 * Handles a GetHostedZone response. The body reader copies the HostedZone, DelegationSet and VPCs
 * elements into the response builder. The error path parses a restXml error body and maps its code
 * to an exception, which it then throws.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHostedZoneResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Always throws: the modeled exception of the error code, or a Route53Exception.
 */
internal fun throwGetHostedZoneError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rebuilt around the payload bytes, and this wrapped call is what
    // the modeled error deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A missing body or any parse failure becomes a Route53Exception that carries the cause,
        // with metadata taken from the response and no error details.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // NoSuchHostedZone and InvalidInput build their modeled errors; any other code gives a generic
    // Route53Exception with the parsed message.
    val e = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetHostedZoneOperationBody(builder: GetHostedZoneResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    while (true) {
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "HostedZone" -> builder.hostedZone = deserializeHostedZoneDocument(curr)
            "DelegationSet" -> builder.delegationSet = deserializeDelegationSetDocument(curr)
            "VPCs" -> builder.vpCs = deserializeVpCsShape(curr)
        }
        curr.drop()
    }
}
