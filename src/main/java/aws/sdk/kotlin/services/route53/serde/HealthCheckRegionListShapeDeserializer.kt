/*
 * Reads a list of HealthCheckRegion values from the Region children of one XML element, keeping
 * document order and skipping children with other names.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HealthCheckRegion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Deserializes the XML representation of a shape [com.amazonaws.route53#HealthCheckRegionList]
 */
fun deserializeHealthCheckRegionListShape(reader: XmlTagReader): List<HealthCheckRegion> {
    val result = mutableListOf<HealthCheckRegion>()

    while (true) {
        val tag = reader.nextTag() ?: break

        if (tag.tagName == "Region") {
            // Each Region text goes through fromValue inside mapCatching, so one unreadable or
            // rejected entry aborts the whole list with a DeserializationException instead of
            // being left out.
            val el = tag.tryData().mapCatching {
                HealthCheckRegion.fromValue(it)
            }.getOrElse {
                throw DeserializationException("expected (enum: `com.amazonaws.route53#HealthCheckRegion`)", it)
            }
            result.add(el)
        }
        tag.drop()
    }
    return result
}
