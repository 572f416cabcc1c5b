/*
 * Gathers every HostedZoneSummary child of a list element into a new list, in document order.
 * Other child tags are skipped, and an element with no matching children gives an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HostedZoneSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeHostedZoneSummariesShape(reader: XmlTagReader): List<HostedZoneSummary> {
    val result = mutableListOf<HostedZoneSummary>()

    loop@ while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "HostedZoneSummary" -> {
                val el = deserializeHostedZoneSummaryDocument(curr)
                result.add(el)
            }
        }
        // Drops whatever is left of the current child, so the next nextTag call moves on to the
        // following sibling.
        curr.drop()
    }

    return result
}
