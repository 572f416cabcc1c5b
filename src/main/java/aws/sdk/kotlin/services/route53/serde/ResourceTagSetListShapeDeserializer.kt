/*
 * Gathers each ResourceTagSet child into a list, in document order, through
 * deserializeResourceTagSetDocument. Any other child tag is dropped unread, and an element with no
 * matches gives an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ResourceTagSet
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeResourceTagSetListShape(reader: XmlTagReader): List<ResourceTagSet> {
    val result = mutableListOf<ResourceTagSet>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "ResourceTagSet") {
            result.add(deserializeResourceTagSetDocument(curr))
        }
        curr.drop()
    }
    return result
}
