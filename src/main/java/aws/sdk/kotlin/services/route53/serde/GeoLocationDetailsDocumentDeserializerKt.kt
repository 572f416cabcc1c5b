/*
 * Reads a GeoLocationDetails element tag by tag, storing the text of each of six known child tags
 * in the matching builder field and ignoring anything else. A field whose tag is absent stays
 * unset, and a repeated tag overwrites the earlier value, so the last one wins.
 */
@file:JvmName("GeoLocationDetailsDocumentDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GeoLocationDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeGeoLocationDetailsDocument(reader: XmlTagReader): GeoLocationDetails {
    val builder = GeoLocationDetails.Builder()

    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ContinentCode" -> {
                // Each field uses tryData. Text that cannot be read becomes a
                // DeserializationException naming the expected string shape, which stops the whole
                // document.
                builder.continentCode = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#GeoLocationContinentCode`)", it) }
            }
            "ContinentName" -> {
                builder.continentName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#GeoLocationContinentName`)", it) }
            }
            "CountryCode" -> {
                builder.countryCode = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#GeoLocationCountryCode`)", it) }
            }
            "CountryName" -> {
                builder.countryName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#GeoLocationCountryName`)", it) }
            }
            "SubdivisionCode" -> {
                builder.subdivisionCode = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#GeoLocationSubdivisionCode`)", it) }
            }
            "SubdivisionName" -> {
                builder.subdivisionName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#GeoLocationSubdivisionName`)", it) }
            }
            else -> {}
        }
        curr.drop()
    }

    // correctErrors is called after all tags are read and before build, the same order the
    // response deserializer uses.
    builder.correctErrors()
    return builder.build()
}
