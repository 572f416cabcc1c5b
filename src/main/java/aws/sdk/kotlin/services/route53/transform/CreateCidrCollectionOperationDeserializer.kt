/*
 * Turns a CreateCidrCollection HTTP reply into either a thrown exception or a filled response
 * builder. On failure, throwCreateCidrCollectionError reads the body once and wraps the response
 * around those bytes. It first tries the invalid-change-batch error shape, then the generic
 * restXml error. Finally it picks a typed exception from the error code. On success,
 * deserializeCreateCidrCollectionOperationBody reads the Collection element from the XML body into
 * the builder.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.CreateCidrCollectionResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwCreateCidrCollectionError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body stream can only be consumed once, so the bytes are kept and reattached below,
    // letting the per-code deserializers read the payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    if (payload != null) {
        // A null result means the body is not in this shape, and control falls through to the
        // generic restXml error parsing.
        val errors = parseRestXmlInvalidChangeBatchResponse(payload)
        if (errors != null) {
            setAseErrorMetadata(errors.exception, wrappedResponse, errors.errorDetails as AwsErrorDetails?)
            throw errors.exception
        }
    }
    // An empty body and unparseable XML both end here as a Route53Exception that carries the
    // cause, with metadata set but no error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }
    // An unrecognised code falls to a plain Route53Exception that holds only the server's message
    // text.
    val err = when (errorDetails.code) {
        "LimitsExceeded" -> LimitsExceededDeserializer().deserialize(context, wrappedCall)
        "CidrCollectionAlreadyExistsException" -> CidrCollectionAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)
        "ConcurrentModification" -> ConcurrentModificationDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }
    // Request metadata and error details are attached to whichever exception the branch produced,
    // before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails as AwsErrorDetails?)
    throw err
}
internal fun deserializeCreateCidrCollectionOperationBody(builder: CreateCidrCollectionResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val COLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Collection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateCidrCollectionResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(COLLECTION_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null. Unknown elements are skipped, so
    // extra fields in the reply do not stop Collection from being read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLLECTION_DESCRIPTOR.index -> builder.collection = deserializeCidrCollectionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
