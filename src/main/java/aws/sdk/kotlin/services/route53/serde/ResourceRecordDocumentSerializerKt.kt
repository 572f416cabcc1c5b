/*
 * Writes one ResourceRecord as an XML struct whose only child is Value. The record set serializer
 * calls it for each entry of its ResourceRecords list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ResourceRecord
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeResourceRecordDocument(serializer: Serializer, input: ResourceRecord) {
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResourceRecord"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Value is written without a null check, unlike the optional members of ResourceRecordSet,
        // so every record produces a Value element.
        field(VALUE_DESCRIPTOR, input.value)
    }
}
