/*
 * Turns a list element into GeoLocationDetails values, one per GeoLocationDetails child in
 * document order, and skips other children. An element with no such children gives an empty list.
 */
@file:JvmName("GeoLocationDetailsListShapeDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GeoLocationDetails
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeGeoLocationDetailsListShape(reader: XmlTagReader): List<GeoLocationDetails> {
    val result = mutableListOf<GeoLocationDetails>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "GeoLocationDetails" -> {
                // The child tag itself is passed as the reader, so parsing stays within that
                // element.
                val el = deserializeGeoLocationDetailsDocument(curr)
                result.add(el)
            }
            else -> {}
        }
        curr.drop()
    }

    return result
}
