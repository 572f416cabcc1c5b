/*
 * Fills a HealthCheckInUse builder from a raw XML error payload. It builds its own XmlDeserializer
 * over the bytes and sets only the message field, matching either of the two element spellings. It
 * writes into the caller's builder and returns nothing, so the caller builds the result.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.HealthCheckInUse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlAliasName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeHealthCheckInUseError(builder: HealthCheckInUse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The alias lets the same field match either the lowercase "message" or the capitalised
    // "Message" element.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"), XmlAliasName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends at the close of the error struct, and every element other than the
                // message is skipped.
                null -> break
                else -> skipValue()
            }
        }
    }
}
