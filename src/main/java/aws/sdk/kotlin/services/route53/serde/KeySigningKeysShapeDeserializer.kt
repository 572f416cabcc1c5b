/*
 * Collects KeySigningKey values from an XML list element by decoding each member child in document
 * order. Other children are skipped, and an element with no members yields an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.KeySigningKey
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeKeySigningKeysShape(reader: XmlTagReader): List<KeySigningKey> {
    val result = mutableListOf<KeySigningKey>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            result.add(deserializeKeySigningKeyDocument(curr))
        }
        curr.drop()
    }
    return result
}
