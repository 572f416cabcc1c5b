/*
 * Reads a list of delegation sets, one for each DelegationSet child element.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DelegationSet
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeDelegationSetsShape(reader: XmlTagReader): List<DelegationSet> {
    val result = mutableListOf<DelegationSet>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "DelegationSet") {
            // Each child reader goes to the single-set reader, which reads only that element's
            // children and runs correctErrors on it. Other tag names are skipped.
            result.add(deserializeDelegationSetDocument(curr))
        }
        curr.drop()
    }
    return result
}
