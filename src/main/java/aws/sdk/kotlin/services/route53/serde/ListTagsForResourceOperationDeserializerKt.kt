/*
 * Turns a tags-listing response into either a thrown service exception or a filled builder. Errors
 * are read as a restXml envelope and dispatched on their code to one of five exception
 * deserializers, with a generic Route53Exception as the fallback. Success bodies are scanned for a
 * ResourceTagSet element.
 */
@file:JvmName("ListTagsForResourceOperationDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListTagsForResourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
) : Nothing {
    // Copies the call with a response that carries the payload, so each error deserializer and the
    // metadata step see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A missing body throws here and is caught below, just like a malformed envelope, giving a
        // Route53Exception whose metadata has no parsed details.
        check(payload != null) { "unable to parse error from empty response" }

        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Matching is an exact comparison on the code string; any unlisted code falls through to a
    // generic exception holding the envelope's message.
    val e = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall, payload)
        "PriorRequestNotComplete" -> PriorRequestNotCompleteDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchHealthCheck" -> NoSuchHealthCheckDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    throw e
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    loop@ while (true) {
        // Every tag other than ResourceTagSet is ignored, and drop then moves past the current
        // tag's remaining content.
        val startTag = reader.nextTag() ?: break
        when (startTag.tagName) {
            "ResourceTagSet" -> builder.resourceTagSet = deserializeResourceTagSetDocument(startTag)
        }
        startTag.drop()
    }
}
