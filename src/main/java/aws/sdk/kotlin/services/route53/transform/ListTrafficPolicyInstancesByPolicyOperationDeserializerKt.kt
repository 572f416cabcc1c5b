/*
 * Holds two parsing paths for the list-by-policy call: one turns a failed response into a thrown
 * exception, and the other fills a response builder from a successful XML body. The error path
 * reads the body once and wraps those bytes into a copied call for the per-code deserializers. It
 * tries an invalid-change-batch parse first, then a generic restXml code/message parse. The
 * success path walks the top-level XML struct element by element, matching each against local
 * field descriptors.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.ListTrafficPolicyInstancesByPolicyResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.sdk.kotlin.services.route53.model.RrType
import aws.sdk.kotlin.services.route53.model.TrafficPolicyInstance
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
 * The return type is Nothing because every path ends in a throw, so callers such as deserialize
 * never continue past it.
 */
internal suspend fun throwListTrafficPolicyInstancesByPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    if (payload != null) {
        // A body that parses as an invalid-change-batch error is thrown at once with its own
        // details, before any code-based mapping.
        parseRestXmlInvalidChangeBatchResponse(payload)?.let { errDetails ->
            setAseErrorMetadata(errDetails.exception, wrappedResponse, errDetails.errorDetails)
            throw errDetails.exception
        }
    }

    // An empty body and a parse failure both end here as a generic Route53Exception that keeps the
    // cause and carries metadata without error details.
    val errorDetails = try {
        // we could not parse this as a well-typed error so parse the error code/message from the payload based on protocol
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (e: Exception) {
        val ex = Route53Exception("Failed to parse response as 'restXml' error", e)
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }

    // Known codes get their specific exception built from the wrapped call. Any other code falls
    // back to a generic exception holding the parsed message, so an unrecognized code yields
    // Route53Exception(message).
    val ex = when (errorDetails.code) {
        "NoSuchTrafficPolicyInstance" -> NoSuchTrafficPolicyInstanceDeserializer().deserialize(context, wrappedCall)
        "NoSuchTrafficPolicy" -> NoSuchTrafficPolicyDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so each mapped case carries the parsed
    // error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTrafficPolicyInstancesByPolicyOperationBody(builder: ListTrafficPolicyInstancesByPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // These descriptors are rebuilt on each call; their indices are what findNextFieldIndex
    // returns for the matching elements below.
    val HostedZoneIdMarker_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HostedZoneIdMarker"))
    val IsTruncated_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val MaxItems_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxItems"))
    val TrafficPolicyInstanceNameMarker_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TrafficPolicyInstanceNameMarker"))
    val TrafficPolicyInstanceTypeMarker_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("TrafficPolicyInstanceTypeMarker"))
    val TrafficPolicyInstances_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TrafficPolicyInstances"), XmlCollectionName("TrafficPolicyInstance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListTrafficPolicyInstancesByPolicyResponse"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(HostedZoneIdMarker_DESCRIPTOR)
        field(IsTruncated_DESCRIPTOR)
        field(MaxItems_DESCRIPTOR)
        field(TrafficPolicyInstanceNameMarker_DESCRIPTOR)
        field(TrafficPolicyInstanceTypeMarker_DESCRIPTOR)
        field(TrafficPolicyInstances_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index ends the struct and exits the loop; unrecognized elements are skipped
            // rather than causing a failure.
            when(findNextFieldIndex()) {
                HostedZoneIdMarker_DESCRIPTOR.index -> builder.hostedZoneIdMarker = deserializeString()
                IsTruncated_DESCRIPTOR.index -> builder.isTruncated = deserializeBoolean()
                MaxItems_DESCRIPTOR.index -> builder.maxItems = deserializeInt()
                TrafficPolicyInstanceNameMarker_DESCRIPTOR.index -> builder.trafficPolicyInstanceNameMarker = deserializeString()
                // The enum marker is read as a string and mapped through RrType.fromValue.
                TrafficPolicyInstanceTypeMarker_DESCRIPTOR.index -> builder.trafficPolicyInstanceTypeMarker = RrType.fromValue(deserializeString())
                TrafficPolicyInstances_DESCRIPTOR.index -> builder.trafficPolicyInstances =
                    deserializer.deserializeList(TrafficPolicyInstances_DESCRIPTOR) {
                        val col0 = mutableListOf<TrafficPolicyInstance>()
                        while (hasNextElement()) {
                            // Elements without a value are consumed and dropped, so the list holds
                            // only parsed instances; for example, three entries with one empty
                            // yield two.
                            val el0 = if (nextHasValue()) { deserializeTrafficPolicyInstanceDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
