/*
 * Reads the hosted-zone count response. On a successful status the XML body is scanned for one
 * count element. On a failing status control passes to a helper that always throws. That helper
 * parses the restXml error body and maps its code to a specific exception, or to a generic
 * Route53Exception for any other code. It attaches the response and parsed details as metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHostedZoneCountResponse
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

class GetHostedZoneCountOperationDeserializer : HttpDeserializer.NonStreaming<GetHostedZoneCountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetHostedZoneCountResponse {
        if (!call.response.status.isSuccess()) throwGetHostedZoneCountError(context, call, payload)
        val builder = GetHostedZoneCountResponse.Builder()
        // A null payload skips parsing, so the count stays unset when correctErrors and build run.
        payload?.let { deserializeGetHostedZoneCountOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetHostedZoneCountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is re-attached to the response and to a copy of the call, so the
    // per-code deserializer and the metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val details = try {
        // A missing body and unparsable XML both land in the catch. It throws a generic
        // Route53Exception with no parsed details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val ex = when (details.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(details.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, details)
    throw ex
}

private fun deserializeGetHostedZoneCountOperationBody(builder: GetHostedZoneCountResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    // walk the child elements of the root, ignoring unknown tags
    while (true) {
        val curr = root.nextTag() ?: return
        if (curr.tagName == "HostedZoneCount") {
            // For <HostedZoneCount>42</HostedZoneCount> this stores 42L. Text that is not a long
            // fails with the given message.
            builder.hostedZoneCount = curr.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.route53#HostedZoneCount`)" }
        }
        // Skips whatever remains of the current element, so the next nextTag call moves on to its
        // sibling.
        curr.drop()
    }
}
