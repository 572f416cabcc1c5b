/*
 * Writes a CidrRoutingConfig as a namespaced XML element: the object descriptor names the element
 * and its namespace, and serializeStruct emits its two fields through the given serializer.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrRoutingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeCidrRoutingConfigDocument(serializer: Serializer, input: CidrRoutingConfig) {
    // Each descriptor pairs a string kind with the XML tag its field is written under.
    val COLLECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CollectionId"))
    val LOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LocationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CidrRoutingConfig"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(COLLECTIONID_DESCRIPTOR)
        field(LOCATIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in this order, so CollectionId comes before LocationName in the
        // output.
        field(COLLECTIONID_DESCRIPTOR, input.collectionId)
        field(LOCATIONNAME_DESCRIPTOR, input.locationName)
    }
}
