/*
 * Supplies the error path and body parser used by ListHealthChecksOperationDeserializer.
 * throwListHealthChecksError parses a restXml error body, picks a Route53Exception subtype by
 * error code, attaches metadata and throws. deserializeListHealthChecksOperationBody walks the
 * top-level XML tags and stores each recognised one in the response builder.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListHealthChecksResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal fun throwListHealthChecksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Any failure here, including a null payload, becomes a generic Route53Exception that carries
    // response metadata but no error details.
    val errorDetails: ErrorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = Route53Exception("Failed to parse response as 'restXml' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }
    // Codes other than the two matched here fall back to a plain Route53Exception with the parsed
    // message.
    val ex: Route53Exception = when (errorDetails.code) {
        "IncompatibleVersion" -> IncompatibleVersionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListHealthChecksOperationBody(builder: ListHealthChecksResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    while (true) {
        // nextTag returns null once the top-level tags are exhausted, which ends the loop.
        val curr = root.nextTag() ?: break
        // Text that cannot be read, or that does not parse as the expected boolean or integer,
        // throws a DeserializationException naming the expected shape.
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#PageMarker`)", it) }
            "IsTruncated" -> builder.truncated = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.route53#PageTruncated`)", it) }
            "HealthChecks" -> builder.healthChecks = deserializeHealthChecksShape(curr)
            "MaxItems" -> builder.maxItems = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `smithy.api#Integer`)", it) }
            "NextMarker" -> builder.nextMarker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#PageMarker`)", it) }
            else -> {}
        }
        // drop skips any unread content of the tag, including tags the else branch ignores, so
        // that the next nextTag lands on a sibling.
        curr.drop()
    }
}
