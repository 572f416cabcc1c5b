/*
 * Turns a failed ListVPCAssociationAuthorizations HTTP response into a thrown exception, and
 * parses a successful XML body into the response builder. The error path reads the body into
 * memory once and wraps it back into the response, so later parsers can read it again. It first
 * tries the invalid-change-batch shape, then the generic restXml error envelope, then picks a
 * typed exception by error code. The body path walks the response element field by field, filling
 * hostedZoneId, nextToken and the VPC list, and skips any element it does not recognise.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.ListVpcAssociationAuthorizationsResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.sdk.kotlin.services.route53.model.Vpc
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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

private suspend fun throwListVpcAssociationAuthorizationsError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reads the whole body into memory; payload is null when the response has none.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the buffered body, so the per-code deserializers below can still
    // read it.
    val wrappedCall = call.copy(response = wrappedResponse)

    if (payload != null) {
        // A non-null result means the body matched the invalid-change-batch shape; that exception
        // is thrown with its metadata, and the generic envelope parse below is skipped.
        parseRestXmlInvalidChangeBatchResponse(payload)?.let {
            it.exception.setAseErrorMetadata(wrappedResponse, it.errorDetails as AwsErrorDetails?)
            throw it.exception
        }
    }
    val errorDetails = try {
        // A null payload becomes an exception here, so it reaches the catch below; every parse
        // failure is rethrown as a Route53Exception that keeps the cause.
        val envelope = payload?.parseRestXmlErrorResponse() ?: error("unable to parse error from empty response")
        envelope
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Each listed code picks a typed deserializer; any unlisted code falls back to a plain
    // Route53Exception holding the envelope's message.
    val e = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)
        "InvalidPaginationToken" -> InvalidPaginationTokenDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }
    // This is set after the when, so typed and fallback exceptions alike carry the wrapped
    // response and parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
    throw e
}

private fun deserializeListVPCAssociationAuthorizationsOperationBody(
    builder: ListVpcAssociationAuthorizationsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = XmlDeserializer(payload)
    // These descriptors are rebuilt on each call; findNextFieldIndex returns their index values,
    // which select the branches below.
    val HOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HostedZoneId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextToken"))
    // XmlCollectionName means the list members are <VPC> elements inside the <VPCs> wrapper.
    val VPCS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("VPCs"), XmlCollectionName("VPC"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListVPCAssociationAuthorizationsResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(HOSTEDZONEID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(VPCS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the element and stops the loop; any other unknown
            // index is skipped, so extra elements do not fail the parse.
            when (findNextFieldIndex()) {
                HOSTEDZONEID_DESCRIPTOR.index -> builder.hostedZoneId = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                VPCS_DESCRIPTOR.index -> builder.vpCs =
                    deserializer.deserializeList(VPCS_DESCRIPTOR) {
                        val col0 = mutableListOf<Vpc>()
                        // For example, three entries with one null among them give a two-element
                        // list.
                        while (hasNextElement()) {
                            // null entries are consumed but not added to the list
                            if (nextHasValue()) {
                                // The shared VPC document reader parses each entry, using the same
                                // deserializer so its position advances past that element.
                                val el0 = deserializeVpcDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
