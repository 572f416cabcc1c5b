/*
 * Turns a GetDNSSEC HTTP response into results. One helper reads a failed response's XML error and
 * throws a matching Route53Exception. The other fills a GetDnssecResponse builder from a
 * successful body. The error path reads the body once, then gives the per-code deserializers a
 * copied call that carries those bytes.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.GetDnssecResponse
import aws.sdk.kotlin.services.route53.model.KeySigningKey
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private suspend fun throwGetDnssecError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the body stream, so the bytes are put back into a new response. The copied
    // call below is what the per-code deserializers receive, which lets them read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The invalid-change-batch parser runs first, and the generic restXml error parse below runs
    // only when it returns null.
    if (payload != null) {
        val errorDetails = parseRestXmlInvalidChangeBatchResponse(payload)
        if (errorDetails != null) {
            setAseErrorMetadata(errorDetails.exception, wrappedResponse, errorDetails.errorDetails)
            throw errorDetails.exception
        }
    }
    val errorDetails = try {
        val payloadNotNull = payload
        // An empty body raises here and is caught below. Both empty and malformed bodies therefore
        // end as one wrapped Route53Exception with the cause attached.
        if (payloadNotNull == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payloadNotNull)
    } catch(ex: Exception) {
        val exception = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }
    // Maps the parsed code to a typed exception. For example, code "InvalidInput" goes to
    // InvalidInputDeserializer, while any unlisted code yields a plain Route53Exception with the
    // parsed message.
    val exception = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall)
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeGetDNSSECOperationBody(builder: GetDnssecResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val KEYSIGNINGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("KeySigningKeys"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetDNSSECResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(KEYSIGNINGKEYS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Reads fields in any order until findNextFieldIndex returns null. Unknown elements are
    // skipped, and a repeated field overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KEYSIGNINGKEYS_DESCRIPTOR.index -> builder.keySigningKeys =
                    deserializer.deserializeList(KEYSIGNINGKEYS_DESCRIPTOR) {
                        val col0 = mutableListOf<KeySigningKey>()
                        while (hasNextElement()) {
                            // Empty list entries are consumed and dropped, so the list holds only
                            // parsed keys.
                            if (nextHasValue()) col0.add(deserializeKeySigningKeyDocument(deserializer)) else deserializeNull()
                        }
                        col0
                    }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeDnssecStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
