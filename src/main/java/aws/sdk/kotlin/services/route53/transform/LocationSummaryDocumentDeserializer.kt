/*
 * Reads one LocationSummary XML element into a LocationSummary model, taking only its LocationName
 * child and skipping any other child element.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.LocationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeLocationSummaryDocument(deserializer: Deserializer): LocationSummary {
    val builder = LocationSummary.Builder()

    val LOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LocationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("LocationSummary"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(LOCATIONNAME_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null at the end of the element; if
    // LocationName appears more than once, the last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOCATIONNAME_DESCRIPTOR.index -> builder.locationName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after the loop, so it sees every parsed field before build creates the model.
    builder.correctErrors()
    return builder.build()
}
