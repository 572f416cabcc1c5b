/*
 * Writes Coordinates as an XML Coordinates element in the Route 53 namespace. It declares Latitude
 * and Longitude descriptors, registers them on the object descriptor, and writes both input values
 * in that order.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Coordinates
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeCoordinatesDocument(serializer: Serializer, input: Coordinates) {
    // Both coordinates are String kind, so the text is written exactly as the input holds it and
    // is never turned into or checked as a number.
    val LATITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Latitude"))
    val LONGITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Longitude"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Coordinates"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(LATITUDE_DESCRIPTOR)
        field(LONGITUDE_DESCRIPTOR)
    }
    // Latitude is written before Longitude, in the same order as the descriptor lists them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(LATITUDE_DESCRIPTOR, input.latitude)
        // Neither field has a null guard, so both are always passed to field.
        field(LONGITUDE_DESCRIPTOR, input.longitude)
    }
}
