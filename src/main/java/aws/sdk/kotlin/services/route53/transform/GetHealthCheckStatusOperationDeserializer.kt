/*
 * Turns a GetHealthCheckStatus HTTP response into either a thrown exception or a populated
 * response builder. On failure, the body is read into memory and wrapped back into the response
 * and call, so the parsers and the code-specific deserializers all get the same bytes. The error
 * is then matched, in order, against an InvalidChangeBatch shape, the generic restXml error form,
 * and finally an error-code lookup. On success, the XML body fills only the builder's
 * healthCheckObservations list, and every other element is skipped.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.GetHealthCheckStatusResponse
import aws.sdk.kotlin.services.route53.model.HealthCheckObservation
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
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwGetHealthCheckStatusError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload parses as an InvalidChangeBatch error, that exception gets its metadata and
    // is thrown here. Otherwise control falls through to generic parsing.
    payload?.let { parseRestXmlInvalidChangeBatchResponse(it)?.let {
        setAseErrorMetadata(it.exception, wrappedResponse, it.errorDetails)
        throw it.exception
    }}
    // A missing payload makes checkNotNull throw an IllegalStateException, which the catch below
    // turns into a Route53Exception with that exception as its cause.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
            .parseRestXmlErrorResponse()
    } catch (ex: Exception) {
        // Report any failure here as a problem parsing the error response, keeping the original cause.
        val err = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // The error code picks the exception. For example, "NoSuchHealthCheck" goes to its own
    // deserializer, while an unknown code such as "Throttling" becomes a plain Route53Exception
    // carrying the parsed message.
    val err = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)
        "NoSuchHealthCheck" -> NoSuchHealthCheckDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback,
    // before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetHealthCheckStatusOperationBody(builder: GetHealthCheckStatusResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Matches a HealthCheckObservations element whose children are HealthCheckObservation
    // elements.
    val HEALTHCHECKOBSERVATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("HealthCheckObservations"),
            XmlCollectionName("HealthCheckObservation"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetHealthCheckStatusResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(HEALTHCHECKOBSERVATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means no fields remain and ends the loop, while fields not in
            // OBJ_DESCRIPTOR are skipped without error.
            when(findNextFieldIndex()) {
                HEALTHCHECKOBSERVATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<HealthCheckObservation>()
                    deserializer.deserializeList(HEALTHCHECKOBSERVATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Elements with no value are consumed as null and not added, so the
                            // list holds only present observations.
                            if (nextHasValue()) {
                                val el0 = deserializeHealthCheckObservationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned even when it is empty, so an empty
                    // HealthCheckObservations element yields an empty list.
                    builder.healthCheckObservations = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
