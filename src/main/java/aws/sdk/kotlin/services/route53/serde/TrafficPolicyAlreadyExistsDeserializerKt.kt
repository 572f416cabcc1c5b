/*
 * Reads the XML error body for TrafficPolicyAlreadyExists into the given builder. The root reader
 * first goes through unwrapWrappedXmlErrorResponse, then each child tag is visited in turn; only
 * message is copied and other tags are ignored.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TrafficPolicyAlreadyExists
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeTrafficPolicyAlreadyExistsError(builder: TrafficPolicyAlreadyExists.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
val errReader = unwrapWrappedXmlErrorResponse(root)
while (true) {
    val tag = errReader.nextTag() ?: break
    when (tag.tagName) {
        "message" -> {
            // If the tag's data cannot be read, the failure becomes a DeserializationException
            // that keeps the original error as its cause.
            builder.message = runCatching { tag.tryData().getOrThrow() }.getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", it)} 
        }
        else -> {}
        }
    // Every tag is dropped after the when, matched or not, so the loop moves past its content
    // before asking for the next sibling.
    tag.drop()
    }

}
