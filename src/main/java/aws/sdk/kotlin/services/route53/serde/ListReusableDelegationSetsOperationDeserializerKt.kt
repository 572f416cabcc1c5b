/*
 * Holds the two helpers behind the delegation-set listing deserializer. One turns an error
 * response into a thrown exception, and the other reads a success body's XML tags into the
 * response builder. The error path parses the restXml error envelope, picks an exception by its
 * code, attaches error metadata and then throws.
 */
@file:JvmName("ListReusableDelegationSetsOperationDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListReusableDelegationSetsResponse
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

internal fun throwListReusableDelegationSetsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
) : Nothing {
    // Rebuilds the response, and a copy of the call, around the given payload so that the nested
    // deserializer and the metadata step can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null body fails this check. That failure is caught below like any parse failure and
        // becomes a Route53Exception with no parsed details.
        check(payload != null) { "unable to parse error from empty response" }

        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val e = when {
        // Only InvalidInput has a dedicated deserializer here; every other code becomes a generic
        // Route53Exception carrying the parsed message.
        errorDetails.code == "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    throw e
}

internal fun deserializeListReusableDelegationSetsOperationBody(builder: ListReusableDelegationSetsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    loop@ while (true) {
        // Reads tags until nextTag returns null; tag names not matched below are ignored.
        val startTag = reader.nextTag() ?: break
        when (startTag.tagName) {
            "Marker" -> builder.marker = startTag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#PageMarker`)" }
            "IsTruncated" -> builder.isTruncated = startTag.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.route53#PageTruncated`)" }
            "DelegationSets" -> builder.delegationSets = deserializeDelegationSetsShape(startTag)
            "MaxItems" -> builder.maxItems = startTag.tryData().parseInt().getOrDeserializeErr { "expected (integer: `smithy.api#Integer`)" }
            "NextMarker" -> builder.nextMarker = startTag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#PageMarker`)" }
        }
        // Skips whatever remains of the current tag, so the next nextTag call reaches a sibling
        // rather than a nested element.
        startTag.drop()
    }
}
