/*
 * Parses an InvalidChangeBatch error body as XML into the builder passed in. After the envelope is
 * unwrapped, the message tag is read as text and the messages tag as a list. All other tags are
 * skipped.
 */
@file:JvmName("InvalidChangeBatchDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.InvalidChangeBatch
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeInvalidChangeBatchError(builder: InvalidChangeBatch.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    val errReader = root.unwrapWrappedXmlErrorResponse()

    loop@ while (true) {
        val curr = errReader.nextTag() ?: break@loop
        when (curr.tagName) {
            "message" -> {
                builder.message = try {
                    curr.tryData().getOrThrow()
                } catch (ex: Throwable) {
                    // Read failures become a DeserializationException that keeps the cause.
                    throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", ex)
                }
            }
            "messages" -> {
                // The messages element is handed whole to deserializeErrorMessagesShape, and the
                // list it returns replaces any list set earlier.
                builder.messages = deserializeErrorMessagesShape(curr)
            }
        }
        curr.drop()
    }
}
