/*
 * Collects every HostedZone child of a list element into a new list, in document order, by passing
 * each one to deserializeHostedZoneDocument. Other tags are ignored, and an element with no
 * matching children gives an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HostedZone
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeHostedZonesShape(reader: XmlTagReader): List<HostedZone> {
    val result = mutableListOf<HostedZone>()

    loop@ while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "HostedZone" -> {
                val el = deserializeHostedZoneDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }

    return result
}
