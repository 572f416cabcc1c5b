/*
 * Holds the error parsing and body parsing used by the ListTagsForResource deserializer. The error
 * path reads the body once and rebuilds the call around those bytes. It then tries a
 * service-specific parser, then the generic REST-XML error parser, and finally picks an exception
 * by error code; every route ends in a throw with error metadata attached. The body path walks the
 * top-level XML element and fills only the tag set.
 */
@file:JvmName("ListTagsForResourceOperationDeserializerKt")

package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.ListTagsForResourceResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the body stream, so the response is rewrapped with the bytes for the
    // per-code deserializers below to read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // found a service specific error?
    payload?.let {
        val ex = parseRestXmlInvalidChangeBatchResponse(it)
        if (ex != null) {
            setAseErrorMetadata(ex.exception, wrappedResponse, ex.errorDetails)
            throw ex.exception
        }
    }

    val errorDetails = try {
        // A null body fails this check, and the resulting exception, like any parse failure, is
        // caught and replaced by a generic Route53Exception.
        check(payload != null) { "unable to parse error from empty response" }

        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val generic = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(generic, wrappedResponse, null)
        throw generic
    }

    // Unknown codes fall back to a plain Route53Exception; for example, a code of "Foo" with
    // message "bad" yields Route53Exception("bad").
    val ex = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall)

        "PriorRequestNotComplete" -> PriorRequestNotCompleteDeserializer().deserialize(context, wrappedCall)

        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)

        "NoSuchHealthCheck" -> NoSuchHealthCheckDeserializer().deserialize(context, wrappedCall)

        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)

        else -> Route53Exception(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun ListTagsForResourceResponse.Builder.deserializeListTagsForResourceOperationBody(payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val RESOURCETAGSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ResourceTagSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListTagsForResourceResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(RESOURCETAGSET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once no elements remain, which ends the loop;
            // elements other than ResourceTagSet are skipped without setting anything.
            when (findNextFieldIndex()) {
                RESOURCETAGSET_DESCRIPTOR.index -> resourceTagSet = deserializeResourceTagSetDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
