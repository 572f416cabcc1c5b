@file:JvmName("GetReusableDelegationSetOperationDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetReusableDelegationSetResponse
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
internal fun throwGetReusableDelegationSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // prepare the response for error parsing based on the protocol
    val wrappedResponse = call.response.withPayload(payload)
    // Modeled error deserializers get this copied call, so they read the same buffered payload
    // bytes that this function received.
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload raises inside the try, so it reaches the same catch and is also reported as a
    // Route53Exception.
    val errorDetails = try {
        // attempt to parse the details, if this fails (regardless of the cause) throw a generic deserialization exception
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        // No error details were parsed, so only metadata taken from the response itself is
        // attached.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Only codes listed here get a specific exception type. Any other code becomes a plain
    // Route53Exception carrying the service's message.
    when (errorDetails.code) {
        "DelegationSetNotReusable" -> {
            val ex = DelegationSetNotReusableDeserializer().deserialize(context, wrappedCall, payload)
            // Metadata is attached after deserializing, so the thrown exception carries both the
            // parsed code and the response details.
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "NoSuchDelegationSet" -> {
            val ex = NoSuchDelegationSetDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidInput" -> {
            val ex = InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = Route53Exception(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

/**
 * Only the DelegationSet child is read; every other top-level tag is skipped without error.
 */
internal fun deserializeGetReusableDelegationSetOperationBody(builder: GetReusableDelegationSetResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // start at the root, each nested deserializer is responsible for advancing to next tag
    while (true) {
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "DelegationSet" -> builder.delegationSet = deserializeDelegationSetDocument(curr)
            else -> {}
        }
        // Drop skips whatever the branch left unread in this tag, so the next nextTag call starts
        // at its sibling.
        curr.drop()
    }
}
