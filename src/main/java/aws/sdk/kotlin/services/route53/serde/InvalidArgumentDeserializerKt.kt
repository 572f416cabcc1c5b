/*
 * Parses an InvalidArgument error body as XML and copies the message tag's text into the builder
 * passed in. The error response envelope is unwrapped first, and unrecognised tags are skipped.
 */
@file:JvmName("InvalidArgumentDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.InvalidArgument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeInvalidArgumentError(builder: InvalidArgument.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    // The loop below reads the children of the unwrapped element, not the document root.
    val errReader = root.unwrapWrappedXmlErrorResponse()

    loop@ while (true) {
        val curr = errReader.nextTag() ?: break@loop
        when (curr.tagName) {
            "message" -> {
                builder.message = try {
                    curr.tryData().getOrThrow()
                } catch (ex: Throwable) {
                    // Text that cannot be read is rethrown as a DeserializationException that
                    // keeps the cause.
                    throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", ex)
                }
            }
        }
        curr.drop()
    }
}
