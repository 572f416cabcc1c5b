/*
 * Fills a ThrottlingException builder from an XML error payload. It reads the tags from the reader
 * that unwrapWrappedXmlErrorResponse returns and keeps only the message.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ThrottlingException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeThrottlingExceptionError(builder: ThrottlingException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        // Unknown tags are skipped, and a repeated message tag overwrites the earlier one. If a
        // message's text cannot be read, a DeserializationException is thrown.
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", it) }
            else -> {/* ignore unknown tags */ }
        }

        curr.drop()
    }
}
