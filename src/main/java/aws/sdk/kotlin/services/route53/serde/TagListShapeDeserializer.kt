/*
 * Builds the list of Tag entries from the Tag children of a Tags element, in order, using
 * deserializeTagDocument. Other children are ignored.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Tag
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTagListShape(reader: XmlTagReader): List<Tag> {
    val result = mutableListOf<Tag>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "Tag") {
            result.add(deserializeTagDocument(curr))
        }
        curr.drop()
    }
    return result
}
