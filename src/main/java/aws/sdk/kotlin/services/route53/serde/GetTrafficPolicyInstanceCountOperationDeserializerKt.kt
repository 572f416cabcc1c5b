@file:JvmName("GetTrafficPolicyInstanceCountOperationDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetTrafficPolicyInstanceCountResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Throw a modeled exception based on the given error details. This
 * method always ends in a `throw` statement and never returns normally.
 * @param context An instance of [ExecutionContext].
 * @param call An instance of [HttpCall] to be deserialized.
 * @param payload An instance of [ByteArray] that contains the payload.
 */
internal fun throwGetTrafficPolicyInstanceCountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // prepare the response for error parsing based on the protocol
    val wrappedResponse = call.response.withPayload(payload)
    // Passing the copied call keeps the buffered payload with the response that is used for
    // metadata.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // attempt to parse the details, if this fails (regardless of the cause) throw a generic deserialization exception
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // No modeled error codes are listed for this operation, so every error becomes a plain
    // Route53Exception with the service's message.
    when (errorDetails.code) {
        else -> {
            val ex = Route53Exception(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeGetTrafficPolicyInstanceCountOperationBody(builder: GetTrafficPolicyInstanceCountResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // start at the root, each nested deserializer is responsible for advancing to next tag
    while (true) {
        val curr = root.nextTag() ?: break
        // A TrafficPolicyInstanceCount value that is not an integer throws
        // DeserializationException instead of being skipped. For example, a tag holding 3 sets the
        // count to 3.
        when (curr.tagName) {
            "TrafficPolicyInstanceCount" -> builder.trafficPolicyInstanceCount = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.route53#TrafficPolicyInstanceCount`)", it) }
            else -> {}
        }
        // Drop consumes the rest of the tag, so the loop moves on to the next sibling.
        curr.drop()
    }
}
