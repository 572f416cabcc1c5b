/*
 * Builds the XML body for UpdateTrafficPolicyInstance from three optional members, TTL,
 * TrafficPolicyId and TrafficPolicyVersion. They sit under a root
 * UpdateTrafficPolicyInstanceRequest element with the service namespace, and the function returns
 * the serialized bytes.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateTrafficPolicyInstanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeUpdateTrafficPolicyInstanceOperationBody(context: ExecutionContext, input: UpdateTrafficPolicyInstanceRequest): ByteArray {
    val serializer = XmlSerializer()
    val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("TTL"))
    val TRAFFICPOLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TrafficPolicyId"))
    val TRAFFICPOLICYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("TrafficPolicyVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpdateTrafficPolicyInstanceRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(TTL_DESCRIPTOR)
        field(TRAFFICPOLICYID_DESCRIPTOR)
        field(TRAFFICPOLICYVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so the output holds only what was set. With ttl 60 alone, the
        // root contains a single TTL child; with nothing set, it is an empty root element.
        input.ttl?.let { field(TTL_DESCRIPTOR, it) }
        input.trafficPolicyId?.let { field(TRAFFICPOLICYID_DESCRIPTOR, it) }
        input.trafficPolicyVersion?.let { field(TRAFFICPOLICYVERSION_DESCRIPTOR, it) }
    }
    // toByteArray runs after the struct is closed, so it returns the complete document.
    return serializer.toByteArray()
}
