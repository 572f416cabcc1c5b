/*
 * Collects HealthCheck values in order from the HealthCheck children of one XML element, parsing
 * each one with the document deserializer. Other children are dropped unread, and an element with
 * no matching children gives an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HealthCheck
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Deserializes the XML representation of a shape [com.amazonaws.route53#HealthChecks]
 */
fun deserializeHealthChecksShape(reader: XmlTagReader): List<HealthCheck> {
    val result = mutableListOf<HealthCheck>()

    while (true) {
        val tag = reader.nextTag() ?: break

        if (tag.tagName == "HealthCheck") {
            val el = deserializeHealthCheckDocument(tag)
            result.add(el)
        }
        tag.drop()
    }
    return result
}
