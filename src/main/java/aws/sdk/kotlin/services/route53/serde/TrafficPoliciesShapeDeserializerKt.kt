/*
 * Collects the TrafficPolicy children of the current XML element into a list, in document order,
 * decoding each one with deserializeTrafficPolicyDocument.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TrafficPolicy
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTrafficPoliciesShape(reader: XmlTagReader): List<TrafficPolicy> {
    val result = mutableListOf<TrafficPolicy>()
    while (true) {
        when (val curr = reader.nextTag()) {
            null -> break
            else -> {
                if (curr.tagName == "TrafficPolicy") {
                    val el = deserializeTrafficPolicyDocument(curr)
                    result.add(el)
                }
                curr.drop()
            }
        }
    }
    // Empty when no TrafficPolicy child was found; children with other tag names are dropped
    // without being added.
    return result
}
