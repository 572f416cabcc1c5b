/*
 * Walks the tags inside the unwrapped XML error of a TooManyKeySigningKeys response, storing the
 * "message" text on the builder and skipping the rest until nextTag returns null.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyKeySigningKeys
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeTooManyKeySigningKeysError(builder: TooManyKeySigningKeys.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                when (curr.tagName) {
                    "message" -> builder.message =
                        curr.tryData()
                            .getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
                    else -> {}
                }
                // drop() is called for every tag, matched or not, so the reader moves past that
                // element's content before the next nextTag call.
                curr.drop()
            }
        }
    }
}
