/*
 * Parses an IncompatibleVersion error body as XML and copies the message tag's text into the
 * builder passed in. The reader first unwraps the error response envelope, and every tag other
 * than message is skipped.
 */
@file:JvmName("IncompatibleVersionDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.IncompatibleVersion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeIncompatibleVersionError(builder: IncompatibleVersion.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    // The loop reads from the reader returned here, not from the document root.
    val errReader = root.unwrapWrappedXmlErrorResponse()

    loop@ while (true) {
        val curr = errReader.nextTag() ?: break@loop
        when (curr.tagName) {
            "message" -> {
                builder.message = try {
                    curr.tryData().getOrThrow()
                } catch (ex: Throwable) {
                    // If the text cannot be read, it is rethrown as a DeserializationException
                    // that keeps the cause.
                    throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", ex)
                }
            }
        }
        // Skips the rest of this child so the loop can advance to its next sibling.
        curr.drop()
    }
}
