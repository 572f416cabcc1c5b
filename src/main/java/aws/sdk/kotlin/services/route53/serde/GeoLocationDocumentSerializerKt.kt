/*
 * Writes a GeoLocation as an XML element carrying the route53 namespace. It builds descriptors for
 * its three string fields on each call, then emits only the fields that are set.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GeoLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeGeoLocationDocument(serializer: Serializer, input: GeoLocation) {
    val CONTINENTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ContinentCode"))
    val COUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CountryCode"))
    val SUBDIVISIONCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SubdivisionCode"))
    // The object descriptor names the wrapping element and registers the three field descriptors
    // that the struct writer below refers to.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GeoLocation"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CONTINENTCODE_DESCRIPTOR)
        field(COUNTRYCODE_DESCRIPTOR)
        field(SUBDIVISIONCODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely; for example, a location with only continentCode set
        // yields just a ContinentCode child.
        input.continentCode?.let { field(CONTINENTCODE_DESCRIPTOR, it) }
        input.countryCode?.let { field(COUNTRYCODE_DESCRIPTOR, it) }
        input.subdivisionCode?.let { field(SUBDIVISIONCODE_DESCRIPTOR, it) }
    }
}
