/*
 * Collects the member children of a list element into a list of CollectionSummary, in document
 * order, decoding each one with deserializeCollectionSummaryDocument. Other children are skipped,
 * and an element with no members yields an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CollectionSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeCollectionSummariesShape(reader: XmlTagReader): List<CollectionSummary> {
    val result = mutableListOf<CollectionSummary>()

    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            val el = deserializeCollectionSummaryDocument(curr)
            result.add(el)
        }
        curr.drop()
    }

    return result
}
