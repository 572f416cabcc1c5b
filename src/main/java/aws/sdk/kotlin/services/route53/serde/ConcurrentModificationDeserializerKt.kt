/*
 * Fills a ConcurrentModification builder from an XML error payload. unwrapWrappedXmlErrorResponse
 * steps past the error envelope, and the children of the error element are then scanned for
 * message, whose text becomes the builder's message.
 */
@file:JvmName("ConcurrentModificationDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ConcurrentModification
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeConcurrentModificationError(builder: ConcurrentModification.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    // Every other child is dropped unread. If message appears more than once, the last one wins,
    // and text that is missing raises a deserialization error.
    while (true) {
        val reader = errReader.nextTag() ?: break
        when (reader.tagName) {
            "message" -> builder.message = reader.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
        }
        reader.drop()
    }
}
