/*
 * Holds the two parsing paths used by ListQueryLoggingConfigsOperationDeserializer. The error path
 * reads the body once and passes a response copy carrying those bytes to the code-specific
 * deserializers. It tries the invalid-change-batch format first, then the generic restXml error
 * shape. The success path walks the XML struct field by field and fills the response builder.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.ListQueryLoggingConfigsResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

/**
 * Declared Nothing because every path ends in a throw, so callers need no code after the call.
 */
internal suspend fun throwListQueryLoggingConfigsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    if (payload != null) {
        parseRestXmlInvalidChangeBatchResponse(payload)?.let {  
            val err = it.exception
            val rawResponse: ErrorDetails = it.errorDetails 
            setAseErrorMetadata(err,wrappedResponse, rawResponse)
            throw err
        }
    }
    val errorDetails = try {
        // A null payload is turned into an exception here, so it lands in the same catch as a
        // parse failure and becomes a generic Route53Exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // Codes with no branch, such as "Throttling", fall to else and keep only the parsed message.
    val err = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)
        "InvalidPaginationToken" -> InvalidPaginationTokenDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }
    // Set after the mapping, so specific and generic exceptions alike carry the wrapped response
    // and the parsed details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListQueryLoggingConfigsOperationBody(
    builder: ListQueryLoggingConfigsResponse.Builder,
    payload: ByteArray
) {
    val deserializer = XmlDeserializer(payload)
    // These descriptors get their index when added to OBJ_DESCRIPTOR, and findNextFieldIndex
    // reports that index for the matching element.
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextToken")) 

    val QUERY_LOGGING_CONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("QueryLoggingConfigs"), XmlCollectionName("QueryLoggingConfig")) 
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListQueryLoggingConfigsResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(NEXT_TOKEN_DESCRIPTOR)
        field(QUERY_LOGGING_CONFIGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { 
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                QUERY_LOGGING_CONFIGS_DESCRIPTOR.index -> builder.queryLoggingConfigs = deserializer.deserializeList(QUERY_LOGGING_CONFIGS_DESCRIPTOR) {
                    buildList {
                        while (hasNextElement()) {
                            // Elements without a value are consumed by deserializeNull and
                            // dropped, so the list can hold fewer items than the XML has elements.
                            if (nextHasValue()) { add(deserializeQueryLoggingConfigDocument(deserializer)) } else { deserializeNull() }
                        }
                    }
                }
                // null means the struct has no more fields. Unknown elements are skipped, so extra
                // XML does not make parsing fail.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
