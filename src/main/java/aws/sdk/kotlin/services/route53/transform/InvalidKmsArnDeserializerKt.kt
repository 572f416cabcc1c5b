/*
 * Parses an XML error payload into an InvalidKmsArn builder, filling only its message; other
 * elements are read past and dropped.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.InvalidKmsArn
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlAliasName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeInvalidKmsArnError(builder: InvalidKmsArn.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Matches an element named message or, through the alias, Message.
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"), XmlAliasName("Message"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Unknown indices fall to skipValue, so an unexpected element is passed over rather
            // than failing the parse.
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                // findNextFieldIndex returns null once no child elements remain; without this
                // break the loop would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
