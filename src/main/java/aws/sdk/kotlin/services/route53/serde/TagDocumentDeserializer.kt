/*
 * Reads one Tag from its Key and Value children into a builder. Unknown children are skipped by
 * drop, and if Key or Value repeats, the last one read is kept.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Tag
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeTagDocument(reader: XmlTagReader): Tag {
    val builder = Tag.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Key" -> builder.key = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#TagKey`)" }
            "Value" -> builder.value = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#TagValue`)" }
        }
        curr.drop()
    }
    // correctErrors runs only after every child has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
