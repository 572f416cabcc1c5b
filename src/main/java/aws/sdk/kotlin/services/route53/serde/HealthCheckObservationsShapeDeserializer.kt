/*
 * Collects HealthCheckObservation values in document order by passing each HealthCheckObservation
 * child element to the document deserializer. Other children are skipped, and an element with no
 * matching children gives an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HealthCheckObservation
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Deserializes the XML representation of a shape [com.amazonaws.route53#HealthCheckObservations]
 */
fun deserializeHealthCheckObservationsShape(reader: XmlTagReader): List<HealthCheckObservation> {
    val result = mutableListOf<HealthCheckObservation>()

    while (true) {
        val tag = reader.nextTag() ?: break

        if (tag.tagName == "HealthCheckObservation") {
            val el = deserializeHealthCheckObservationDocument(tag)
            result.add(el)
        }
        tag.drop()
    }
    return result
}
