/*
 * Writes a CidrCollectionChange as an XML struct named CidrCollectionChange in the Route 53
 * namespace, with Action, CidrList and LocationName children. The field descriptors are built
 * afresh on each call and registered in the object descriptor in the same order that the struct
 * body writes them.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrCollectionChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeCidrCollectionChangeDocument(serializer: Serializer, input: CidrCollectionChange) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Action"))
    val CIDRLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CidrList"), XmlCollectionName("Cidr"))
    val LOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LocationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CidrCollectionChange"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(ACTION_DESCRIPTOR)
        field(CIDRLIST_DESCRIPTOR)
        field(LOCATIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as the string held in its value property.
        field(ACTION_DESCRIPTOR, input.action.value)
        listField(CIDRLIST_DESCRIPTOR) {
            for (el0 in input.cidrList) {
                serializeString(el0)
            }
        }
        field(LOCATIONNAME_DESCRIPTOR, input.locationName)
    }
}
