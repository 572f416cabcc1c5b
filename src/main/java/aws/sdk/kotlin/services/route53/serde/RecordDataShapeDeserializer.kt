/*
 * Reads a list of plain strings from the RecordDataEntry children of one element, keeping document
 * order and ignoring any other child.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeRecordDataShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "RecordDataEntry") {
            // A failed text read raises a deserialization error naming the expected
            // RecordDataEntry string, and no entry is added.
            result.add(curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#RecordDataEntry`)" })
        }
        curr.drop()
    }
    return result
}
