/*
 * Collects each TrafficPolicySummary child, in order, through
 * deserializeTrafficPolicySummaryDocument. Non-matching children are skipped with drop, and an
 * element with none returns an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TrafficPolicySummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTrafficPolicySummariesShape(reader: XmlTagReader): List<TrafficPolicySummary> {
    val result = mutableListOf<TrafficPolicySummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "TrafficPolicySummary") {
            result.add(deserializeTrafficPolicySummaryDocument(curr))
        }
        curr.drop()
    }
    return result
}
