/*
 * Handles both outcomes of DeleteHostedZone. The error path parses the restXml error, selects an
 * exception deserializer by code, attaches metadata and throws. The success path walks the
 * top-level XML tags and fills changeInfo in the response builder.
 */
@file:JvmName("DeleteHostedZoneOperationDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteHostedZoneResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDeleteHostedZoneError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws here and becomes the generic parse-failure exception below.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Five codes have dedicated deserializers; every other code becomes a generic exception with
    // the parsed message.
    val e = when(errorDetails.code) {
        "HostedZoneNotEmpty" -> HostedZoneNotEmptyDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall, payload)
        "PriorRequestNotComplete" -> PriorRequestNotCompleteDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDomainName" -> InvalidDomainNameDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Only the direct children of the root element are read, and each one is matched by its tag name.
 */
internal fun deserializeDeleteHostedZoneOperationBody(builder: DeleteHostedZoneResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    while (true) {
        // nextTag returns null once the root has no more children, and that ends the loop through
        // the elvis break.
        root.nextTag()?.let { curr  ->
            when (curr.tagName) {
                "ChangeInfo" -> builder.changeInfo = deserializeChangeInfoDocument(curr)
            }

            // Each child is dropped after it is handled, whether mapped or not, so the reader
            // moves past any unread part before the next nextTag.
            curr.drop()
        } ?: break
    }
}
