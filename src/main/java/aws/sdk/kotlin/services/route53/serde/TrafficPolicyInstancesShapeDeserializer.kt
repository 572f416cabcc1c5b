/*
 * Returns the TrafficPolicyInstance children of a list element as a list, in document order, each
 * parsed by deserializeTrafficPolicyInstanceDocument. Any other child is dropped, and zero matches
 * give an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TrafficPolicyInstance
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTrafficPolicyInstancesShape(reader: XmlTagReader): List<TrafficPolicyInstance> {
    val result = mutableListOf<TrafficPolicyInstance>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "TrafficPolicyInstance") {
            result.add(deserializeTrafficPolicyInstanceDocument(curr))
        }
        curr.drop()
    }
    return result
}
