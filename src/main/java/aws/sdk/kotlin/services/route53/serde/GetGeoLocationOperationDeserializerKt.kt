/*
 * Throws a typed error for a failed GetGeoLocation call, or reads the details from a success body.
 * The error path parses the restXml error once to get its code, then passes the wrapped call with
 * its payload to the matching deserializer.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetGeoLocationResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwGetGeoLocationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises an exception inside the try block, so it ends up as the same
        // "Failed to parse" Route53Exception as malformed XML.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        throw Route53Exception("Failed to parse response as 'restXml' error", ex).also { sdkException ->
            setAseErrorMetadata(sdkException, wrappedCall.response, null)
        }
    }

    // Only InvalidInput and NoSuchGeoLocation get typed exceptions; any other code becomes a
    // generic Route53Exception with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchGeoLocation" -> NoSuchGeoLocationDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(message = errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeGetGeoLocationOperationBody(builder: GetGeoLocationResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    while (true) {
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "GeoLocationDetails" -> builder.geoLocationDetails = deserializeGeoLocationDetailsDocument(curr)
            else -> {}
        }
        // Dropping each tag skips its remaining content, so unknown siblings do not interfere with
        // later reads.
        curr.drop()
    }
}
