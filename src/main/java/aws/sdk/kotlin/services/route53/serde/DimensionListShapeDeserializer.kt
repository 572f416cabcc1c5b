/*
 * Collects each Dimension child of a list element into a list, handing each child's reader to
 * deserializeDimensionDocument; other tags are skipped, and an element with no Dimension children
 * gives an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Dimension
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeDimensionListShape(reader: XmlTagReader): List<Dimension> {
    val result = mutableListOf<Dimension>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "Dimension") {
            result.add(deserializeDimensionDocument(curr))
        }
        curr.drop()
    }
    return result
}
