/*
 * Writes one Change as a namespaced Change XML element that holds Action and, when set, a nested
 * ResourceRecordSet.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Change
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun serializeChangeDocument(serializer: Serializer, input: Change) {
    // The descriptors are built again on every call, and their order in the object descriptor is
    // the order the fields are declared.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Action"))
    val RESOURCERECORDSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ResourceRecordSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Change"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(ACTION_DESCRIPTOR)
        field(RESOURCERECORDSET_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Action is written on every call from the enum's string value, unlike the optional
            // ResourceRecordSet.
            field(ACTION_DESCRIPTOR, input.action.value)
            // The nested record set is written inside this element by
            // serializeResourceRecordSetDocument, or left out when it is null.
            input.resourceRecordSet?.let { field(RESOURCERECORDSET_DESCRIPTOR, it, ::serializeResourceRecordSetDocument) }
        }
}
