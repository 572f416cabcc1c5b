/*
 * Turns a TestDnsAnswer HTTP response into either a thrown Route53Exception or field values on a
 * TestDnsAnswerResponse builder. throwTestDnsAnswerError parses the error payload, picks an
 * exception type by the parsed error code, attaches metadata and throws.
 * deserializeTestDNSAnswerOperationBody walks the top-level XML tags of a success payload and
 * copies each known one into the builder. The two functions share no state, and each reads only
 * the payload it is given.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.sdk.kotlin.services.route53.model.RrType
import aws.sdk.kotlin.services.route53.model.TestDnsAnswerResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Returns Nothing because every path ends in a throw: either the parse-failure exception or the
 * exception mapped from the error code.
 */
internal fun throwTestDnsAnswerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is rebuilt around the given payload so that the typed deserializers and the
    // metadata below get a response carrying those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        when (payload) {
            // A null payload is raised as an exception here so that it lands in the same catch as
            // a malformed body.
            null -> error("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(payload)
        }
    } catch (ex: Exception) {
        // Any parse failure, including the null case, becomes a generic Route53Exception with the
        // parse error as its cause and null error details.
        throw Route53Exception("Failed to parse response as 'restXml' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Known codes get their typed exception, built from the same payload. Any other code, for
    // example "Throttling", falls back to a plain Route53Exception that carries only the parsed
    // message.
    val ex: Route53Exception = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so the typed and fallback cases
    // carry the same error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeTestDNSAnswerOperationBody(builder: TestDnsAnswerResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    while (true) {
        // Reads tags until nextTag returns null. Tags may come in any order, and a repeated tag
        // overwrites the earlier value.
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "Nameserver" -> builder.nameserver = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#Nameserver`)", it) }
            "RecordData" -> builder.recordData = deserializeRecordDataShape(curr)
            "RecordName" -> builder.recordName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#DNSName`)", it) }
            "RecordType" -> builder.recordType = curr.tryData().mapCatching { RrType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.route53#RRType`)", it) }
            "Protocol" -> builder.protocol = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#TransportProtocol`)", it) }
            "ResponseCode" -> builder.responseCode = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#DNSRCode`)", it) }
            else -> {/* ignore unknown tags */ }
        }

        // Each tag is dropped after it is handled, including ignored ones, before the next tag is
        // read.
        curr.drop()
    }
}
