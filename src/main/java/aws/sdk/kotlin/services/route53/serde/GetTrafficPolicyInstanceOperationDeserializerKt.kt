@file:JvmName("GetTrafficPolicyInstanceOperationDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetTrafficPolicyInstanceResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Throw a modeled exception based on the given error details. This
 * method always ends in a `throw` statement and never returns normally.
 * @param context An instance of [ExecutionContext].
 * @param call An instance of [HttpCall] to be deserialized.
 * @param payload An instance of [ByteArray] that contains the payload.
 */
internal fun throwGetTrafficPolicyInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // prepare the response for error parsing based on the protocol
    val wrappedResponse = call.response.withPayload(payload)
    // Modeled error deserializers get this copied call, so they read the same buffered payload
    // bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // attempt to parse the details, if this fails (regardless of the cause) throw a generic deserialization exception
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each branch only builds the exception. Metadata is attached once below, so any new branch
    // gets it too.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchTrafficPolicyInstance" -> NoSuchTrafficPolicyInstanceDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only the TrafficPolicyInstance child is read; every other top-level tag is ignored.
 */
internal fun deserializeGetTrafficPolicyInstanceOperationBody(builder: GetTrafficPolicyInstanceResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // start at the root, each nested deserializer is responsible for advancing to next tag
    while (true) {
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "TrafficPolicyInstance" -> builder.trafficPolicyInstance = deserializeTrafficPolicyInstanceDocument(curr)
            else -> {}
        }
        // Drop skips whatever the nested deserializer left unread, so the next nextTag call starts
        // at the following sibling.
        curr.drop()
    }
}
