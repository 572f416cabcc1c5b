/*
 * Turns a CreateTrafficPolicyInstanceRequest into the XML body bytes that
 * CreateTrafficPolicyInstanceOperationSerializer sends. Field descriptors give each element's name
 * and value kind. The object descriptor wraps those fields in a root element with the Route 53
 * namespace. serializeStruct then writes one element for each request property that is not null.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyInstanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeCreateTrafficPolicyInstanceOperationBody(context: ExecutionContext, input: CreateTrafficPolicyInstanceRequest): ByteArray {
    val serializer = XmlSerializer()
    // Descriptors are rebuilt on every call. Their kinds tell the serializer how to write each
    // value: TTL is written as a Long and TrafficPolicyVersion as an Integer, while the rest are
    // strings.
    val HOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HostedZoneId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("TTL"))
    val TRAFFICPOLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TrafficPolicyId"))
    val TRAFFICPOLICYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("TrafficPolicyVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateTrafficPolicyInstanceRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(HOSTEDZONEID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TTL_DESCRIPTOR)
        field(TRAFFICPOLICYID_DESCRIPTOR)
        field(TRAFFICPOLICYVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an element appears only when its property is set; with
        // ttl null, for example, no TTL element is written at all, not even an empty one.
        input.hostedZoneId?.let { field(HOSTEDZONEID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.ttl?.let { field(TTL_DESCRIPTOR, it) }
        input.trafficPolicyId?.let { field(TRAFFICPOLICYID_DESCRIPTOR, it) }
        input.trafficPolicyVersion?.let { field(TRAFFICPOLICYVERSION_DESCRIPTOR, it) }
    }
    // Bytes are read after serializeStruct returns, which is when the root element has been
    // closed.
    return serializer.toByteArray()
}
