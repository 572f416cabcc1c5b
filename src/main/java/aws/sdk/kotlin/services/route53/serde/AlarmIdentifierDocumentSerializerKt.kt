/*
 * Writes an AlarmIdentifier as an XML AlarmIdentifier element in the Route 53 namespace. It first
 * declares the field descriptors and the object descriptor, then writes the Region and Name
 * children through serializeStruct.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.AlarmIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeAlarmIdentifierDocument(serializer: Serializer, input: AlarmIdentifier) {
    // The descriptors are made anew on every call. The same descriptor objects must be both
    // registered in OBJ_DESCRIPTOR and used when writing fields.
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Region"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("AlarmIdentifier"))
        // Adds the namespace to the root AlarmIdentifier element that is written.
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(REGION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The region is written as its wire string through value, so a CloudWatchRegion enum comes
        // out as its string form. Both fields are written without a null check.
        field(REGION_DESCRIPTOR, input.region.value)
        field(NAME_DESCRIPTOR, input.name)
    }
}
