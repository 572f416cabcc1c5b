/*
 * Reads a DelegationSet structure from a Deserializer the caller already holds, so it can run
 * inside a larger document. It walks the fields of the structure and copies CallerReference and Id
 * as strings. It collects the NameServer children of NameServers into a list. Unknown elements are
 * skipped. Unlike the error parsers here, it corrects the builder and returns the built object
 * itself.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.DelegationSet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeDelegationSetDocument(deserializer: Deserializer): DelegationSet {
    val builder = DelegationSet.Builder()
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    // XmlCollectionName sets the element name of each list member. For example, three NameServer
    // children under NameServers yield a list of three strings.
    val NAMESERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("NameServers"), XmlCollectionName("NameServer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DelegationSet"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAMESERVERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CALLERREFERENCE_DESCRIPTOR.index -> builder.callerReference = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAMESERVERS_DESCRIPTOR.index -> {
                    // The list is read through the outer deserializer, not the struct scope.
                    builder.nameServers = deserializer.deserializeList(NAMESERVERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        // The loop runs until the NameServers element has no further members.
                        while(hasNextElement()) {
                            // An element without a value is consumed by deserializeNull and is not
                            // added. The list can therefore be shorter than the number of child
                            // elements.
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                }
                // Stops once no fields remain in DelegationSet.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field is read, so the builder is complete before build.
    builder.correctErrors()
    return builder.build()
}
