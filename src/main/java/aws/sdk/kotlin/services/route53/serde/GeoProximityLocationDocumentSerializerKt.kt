/*
 * Writes a GeoProximityLocation as a namespaced XML element with region, local zone group, nested
 * coordinates and bias. Field descriptors are built on each call, and only non-null values are
 * emitted.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GeoProximityLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeGeoProximityLocationDocument(serializer: Serializer, input: GeoProximityLocation) {
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AWSRegion"))
    val LOCALZONEGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LocalZoneGroup"))
    // Coordinates is marked as a struct kind, so its content is written by a nested serializer
    // rather than as text.
    val COORDINATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Coordinates"))
    val BIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Bias"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GeoProximityLocation"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(AWSREGION_DESCRIPTOR)
        field(LOCALZONEGROUP_DESCRIPTOR)
        field(COORDINATES_DESCRIPTOR)
        field(BIAS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }
        input.localZoneGroup?.let { field(LOCALZONEGROUP_DESCRIPTOR, it) }
        // serializeCoordinatesDocument is passed as the writer for the nested Coordinates element.
        input.coordinates?.let { field(COORDINATES_DESCRIPTOR, it, ::serializeCoordinatesDocument) }
        // Only null is skipped, so a bias of 0 is still written as a Bias element.
        input.bias?.let { field(BIAS_DESCRIPTOR, it) }
    }
}
