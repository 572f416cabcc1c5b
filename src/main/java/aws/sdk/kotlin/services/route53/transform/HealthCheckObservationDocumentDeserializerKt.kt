/*
 * Reads one HealthCheckObservation XML element into a model. The IP address is read as a string.
 * The region is read as a string and converted with HealthCheckRegion.fromValue. The nested status
 * report is passed to deserializeStatusReportDocument on the same deserializer. Unknown children
 * are skipped, and reading stops at the end of the struct. The builder is corrected and built only
 * after the loop.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.HealthCheckObservation
import aws.sdk.kotlin.services.route53.model.HealthCheckRegion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeHealthCheckObservationDocument(deserializer: Deserializer): HealthCheckObservation {
    val builder = HealthCheckObservation.Builder()
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("IPAddress"))
    // Declared as SerialKind.Enum, but the value arrives as text and is mapped to the enum type in
    // the loop below.
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Region"))
    val STATUSREPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StatusReport"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("HealthCheckObservation"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(IPADDRESS_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(STATUSREPORT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = HealthCheckRegion.fromValue(deserializeString())
                // The shared deserializer is handed on so the nested reader consumes the
                // StatusReport element in place.
                STATUSREPORT_DESCRIPTOR.index -> builder.statusReport = deserializeStatusReportDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
