/*
 * Turns a ListCidrBlocks HTTP response into either a thrown exception or a filled response
 * builder. The error path reads the whole body once and wraps those bytes back into the response
 * and call. It tries the invalid-change-batch error format first, then the generic restXml error
 * shape, and maps the parsed error code to a specific exception. The success path walks the XML
 * structure field by field, collecting CidrBlocks elements into a list and reading NextToken.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.CidrBlockSummary
import aws.sdk.kotlin.services.route53.model.ListCidrBlocksResponse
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

internal suspend fun throwListCidrBlocksError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes the stream, so the wrapped response and call below carry the
    // buffered bytes for the per-code deserializers to read again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    if (payload != null) {
        // An invalid change batch response carries its own exception
        val errorDetails = parseRestXmlInvalidChangeBatchResponse(payload)
        if (errorDetails != null) {
            val ex = errorDetails.exception
            setAseErrorMetadata(ex, wrappedResponse, errorDetails.errorDetails)
            throw ex
        }
    }

    // An empty body or unparsable XML becomes a generic Route53Exception with the parse failure as
    // its cause, and no error code is attached because the details are null.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val clientEx = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(clientEx, wrappedResponse, null)
        throw clientEx
    }

    // Known codes get typed exceptions built from the wrapped call, while any other code, such as
    // "Throttling", falls back to a Route53Exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)
        "NoSuchCidrCollectionException" -> NoSuchCidrCollectionExceptionDeserializer().deserialize(context, wrappedCall)
        "NoSuchCidrLocationException" -> NoSuchCidrLocationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }

    // The parsed code and message are attached together with the response, so every exception from
    // this mapping carries them.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a success body, setting only the fields that appear in the XML.
 */
internal fun deserializeListCidrBlocksOperationBody(builder: ListCidrBlocksResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val CIDRBLOCKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CidrBlocks"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListCidrBlocksResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CIDRBLOCKS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // findNextFieldIndex returns null once the structure ends, which breaks the loop, and unknown
    // elements are skipped rather than failing the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CIDRBLOCKS_DESCRIPTOR.index -> builder.cidrBlocks =
                    deserializer.deserializeList(CIDRBLOCKS_DESCRIPTOR) {
                        val col0 = mutableListOf<CidrBlockSummary>()
                        while (hasNextElement()) {
                            // Nil elements are consumed and dropped, so three entries with one nil
                            // yield a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeCidrBlockSummaryDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            deserializeNull()
                        }
                        // A CidrBlocks element that is present but empty gives an empty list, not
                        // null.
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
