/*
 * Reads the hosted-zone limit response. A successful status fills a builder from the XML body, and
 * a failing status goes to a helper that always throws. The helper recognises three error codes,
 * each with its own deserializer. Any other code falls back to a generic Route53Exception, and
 * metadata is attached in every case.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHostedZoneLimitResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class GetHostedZoneLimitOperationDeserializer : HttpDeserializer.NonStreaming<GetHostedZoneLimitResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetHostedZoneLimitResponse {
        if (!call.response.status.isSuccess()) throwGetHostedZoneLimitError(context, call, payload)
        val builder = GetHostedZoneLimitResponse.Builder()
        payload?.let { deserializeGetHostedZoneLimitOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetHostedZoneLimitError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val details = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each known code builds a typed exception from the wrapped call. The code string must match
    // exactly, so any other value gets the generic exception carrying only the parsed message.
    val ex = when (details.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "HostedZoneNotPrivate" -> HostedZoneNotPrivateDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(details.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, details)
    throw ex
}

private fun deserializeGetHostedZoneLimitOperationBody(builder: GetHostedZoneLimitResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    // walk the child elements of the root, ignoring unknown tags
    while (true) {
        val curr = root.nextTag() ?: return
        // Only Count and Limit are read, and any other tag is ignored. Count is parsed as a long,
        // while Limit is handed to deserializeHostedZoneLimitDocument along with the element
        // reader.
        when (curr.tagName) {
            "Count" -> builder.count = curr.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.route53#UsageCount`)" }
            "Limit" -> builder.limit = deserializeHostedZoneLimitDocument(curr)
        }
        // Dropping after each child, including Limit, keeps the reader positioned at the next
        // sibling. If a tag repeats, the later value overwrites the earlier one.
        curr.drop()
    }
}
