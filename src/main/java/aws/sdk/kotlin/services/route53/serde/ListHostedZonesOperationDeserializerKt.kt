/*
 * Handles both outcomes of a ListHostedZones call. The error path parses a restXml error document
 * and throws the exception that matches its error code, with error metadata attached. The success
 * path walks the top-level XML tags and fills the response builder.
 * ListHostedZonesOperationDeserializer calls the error function only for non-success statuses, and
 * the body function only when a payload exists.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListHostedZonesResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListHostedZonesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The call is copied with a response that carries the payload bytes, and this copy is handed
    // to the specific error deserializers.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises here and is caught below, so an empty error body also ends as a
        // generic Route53Exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // When parsing fails there are no error details, so the metadata is set with null details.
        throw Route53Exception("Failed to parse response as 'restXml' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The code chooses the exception type; for example, "InvalidInput" is handed to
    // InvalidInputDeserializer. Any unlisted code falls through to a Route53Exception built from
    // the parsed message.
    when (errorDetails.code) {
        "DelegationSetNotReusable" -> throw DelegationSetNotReusableDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }

        "NoSuchDelegationSet" -> throw NoSuchDelegationSetDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }

        "InvalidInput" -> throw InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }

        else -> throw Route53Exception(errorDetails.message)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
}

internal fun deserializeListHostedZonesOperationBody(builder: ListHostedZonesResponse.Builder, payload: ByteArray) {
    // The reader walks the top-level child elements of the payload.
    val root = xmlTagReader(payload)
    while (true) {
        // nextTag returns null once no tags remain, and that ends the loop.
        val curr = root.nextTag() ?: break
        // Tag names not listed below are ignored. HostedZones is parsed as a nested list, and each
        // scalar tag throws DeserializationException on unreadable text.
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#PageMarker`)", it) }
            "HostedZones" -> builder.hostedZones = deserializeHostedZonesShape(curr)
            "IsTruncated" -> builder.truncated = curr.tryData().parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.route53#PageTruncated`)", it) }
            "MaxItems" -> builder.maxItems = curr.tryData().parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `smithy.api#Integer`)", it) }
            "NextMarker" -> builder.nextMarker = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#PageMarker`)", it) }
        }
        // drop discards whatever part of the current tag was not consumed, so the next nextTag
        // call moves to the following sibling.
        curr.drop()
    }
}
