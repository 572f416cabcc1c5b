/*
 * Writes a CreateKeySigningKeyRequest as namespaced XML. It declares one string descriptor per
 * field, registers them on a root object descriptor, and then writes each non-null field into that
 * struct before returning the bytes.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateKeySigningKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeCreateKeySigningKeyOperationBody(context: ExecutionContext, input: CreateKeySigningKeyRequest): ByteArray {
    val serializer = XmlSerializer()
    // The descriptors are rebuilt on every call. They are local values, so no state is shared
    // between requests.
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val HOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HostedZoneId"))
    val KEYMANAGEMENTSERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KeyManagementServiceArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    // The field registration order here matches the write order below: CallerReference,
    // HostedZoneId, KeyManagementServiceArn, Name, Status.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateKeySigningKeyRequest"))
        // The namespace is attached as a trait of the root element CreateKeySigningKeyRequest.
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(HOSTEDZONEID_DESCRIPTOR)
        field(KEYMANAGEMENTSERVICEARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    
    val root = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null inputs are skipped rather than written as empty elements. A request with only name and
    // status set produces just those two child elements.
    input.callerReference?.let { root.field(CALLERREFERENCE_DESCRIPTOR, it) }
    input.hostedZoneId?.let { root.field(HOSTEDZONEID_DESCRIPTOR, it) }
    input.keyManagementServiceArn?.let { root.field(KEYMANAGEMENTSERVICEARN_DESCRIPTOR, it) }
    input.name?.let { root.field(NAME_DESCRIPTOR, it) }
    input.status?.let { root.field(STATUS_DESCRIPTOR, it) }
    // The struct must be closed before toByteArray so the root element is complete.
    root.endStruct()
    
    return serializer.toByteArray()
}
