/*
 * Parses an XML error body into a DelegationSetAlreadyCreated builder. The caller passes in the
 * raw payload bytes. The function only sets fields on the builder; building it is left to the
 * caller. Elements are read one at a time until the Error structure is exhausted.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.DelegationSetAlreadyCreated
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlAliasName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeDelegationSetAlreadyCreatedError(builder: DelegationSetAlreadyCreated.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The alias lets the message be matched whether the element is spelled "message" or "Message".
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"), XmlAliasName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        // XmlError marks this object as an error document for the XML deserializer, on top of the
        // Error element name above.
        trait(XmlError)
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means no more fields remain in the struct, which ends the loop. Any
            // unrecognised element is skipped so that it does not stop parsing.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
