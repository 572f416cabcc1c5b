/*
 * Collects the text of every Message child of an error-messages element into a list in document
 * order. Other children are skipped, and an element with no Message tags yields an empty list.
 */
@file:JvmName("ErrorMessagesShapeDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeErrorMessagesShape(reader: XmlTagReader): List<kotlin.String> {
    val result = mutableListOf<kotlin.String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Message" -> {
                // A Message whose text cannot be read aborts the whole list with
                // DeserializationException.
                val el = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", it) }
                result.add(el)
            }
            else -> {}
        }
        curr.drop()
    }
    return result
}
