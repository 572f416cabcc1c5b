/*
 * Maps the DNS-answer test operation's HTTP responses either to a thrown exception or to fields on
 * a response builder. For errors, the body is read once and reattached to a copied call so that
 * the specific error deserializers can read it again. A change-batch style error is tried first,
 * then a generic restXml error whose code picks a dedicated deserializer, with Route53Exception as
 * the fallback. For success, an XML struct reader walks the TestDNSAnswerResponse element and
 * copies each known child into the builder.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.sdk.kotlin.services.route53.model.RrType
import aws.sdk.kotlin.services.route53.model.TestDnsAnswerResponse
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
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwTestDnsAnswerError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes it, so the bytes are reattached through withPayload, and the
    // copied call is what InvalidInputDeserializer and NoSuchHostedZoneDeserializer receive.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If parseRestXmlInvalidChangeBatchResponse yields a result, its exception is thrown with that
    // result's own error details, and the generic parse below never runs.
    payload?.parseRestXmlInvalidChangeBatchResponse()?.also { errorResponse ->
        errorResponse.exception.setAseErrorMetadata(wrappedResponse, errorResponse.errorDetails)
        throw errorResponse.exception
    }
    val parsedError = try {
        // A null payload fails checkNotNull inside the try, so an empty response surfaces as a
        // Route53Exception with the failure as its cause rather than as an IllegalStateException.
        val representativeBytes = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(representativeBytes)
    } catch (cause: Exception) {
        throw Route53Exception("Failed to parse response as 'restXml' error", cause)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Only InvalidInput and NoSuchHostedZone get a dedicated exception type, and any other code
    // falls through to a Route53Exception carrying the parsed message.
    when (parsedError.code) {
        "InvalidInput" -> {
            val deserializer = InvalidInputDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall)
            ex.setAseErrorMetadata(wrappedResponse, parsedError)
            throw ex
        }
        "NoSuchHostedZone" -> {
            val deserializer = NoSuchHostedZoneDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall)
            ex.setAseErrorMetadata(wrappedResponse, parsedError)
            throw ex
        }
    }
    val ex = Route53Exception(parsedError.message)
    ex.setAseErrorMetadata(wrappedResponse, parsedError)
    throw ex
}

/**
 * The descriptors are rebuilt on each call, and each when branch below matches the index that
 * findNextFieldIndex reports against the matching descriptor's index.
 */
internal fun deserializeTestDNSAnswerOperationBody(builder: TestDnsAnswerResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val NAMESERVER_DESC = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Nameserver"))
    val PROTOCOL_DESC = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Protocol"))
    val RECORDDATA_DESC = SdkFieldDescriptor(
        SerialKind.List,
        XmlSerialName("RecordData"),
        XmlCollectionName("RecordDataEntry")
    )
    val RECORDNAME_DESC = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RecordName"))
    val RECORDTYPE_DESC = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("RecordType"))
    val RESPONSECODE_DESC = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResponseCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("TestDNSAnswerResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(NAMESERVER_DESC)
        field(PROTOCOL_DESC)
        field(RECORDDATA_DESC)
        field(RECORDNAME_DESC)
        field(RECORDTYPE_DESC)
        field(RESPONSECODE_DESC)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAMESERVER_DESC.index -> builder.nameserver = deserializeString()
                PROTOCOL_DESC.index -> builder.protocol = deserializeString()
                // Each RecordData value sits in a RecordDataEntry element, and entries without a
                // value are consumed by deserializeNull and left out, so three entries with one
                // empty give a two-element list.
                RECORDDATA_DESC.index -> builder.recordData = buildList {
                    deserializer.deserializeList(RECORDDATA_DESC) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val col0 = deserializeString()
                                add(col0)
                            } else deserializeNull()
                        }
                    }
                }
                RECORDNAME_DESC.index -> builder.recordName = deserializeString()
                RECORDTYPE_DESC.index -> builder.recordType = RrType.fromValue(deserializeString())
                RESPONSECODE_DESC.index -> builder.responseCode = deserializeString()
                // A null index means no fields remain and ends the loop, while unknown elements
                // are skipped so that extra fields don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
