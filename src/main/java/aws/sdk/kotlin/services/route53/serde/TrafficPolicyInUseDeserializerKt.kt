/*
 * Fills a TrafficPolicyInUse builder from an XML error body. After unwrapWrappedXmlErrorResponse,
 * child tags are read until nextTag returns null. The message tag's text is stored, any other tag
 * is ignored, and every tag is dropped once it is handled.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TrafficPolicyInUse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeTrafficPolicyInUseError(builder: TrafficPolicyInUse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
val errReader = unwrapWrappedXmlErrorResponse(root)
while (true) {
    val tag = errReader.nextTag() ?: break
    when (tag.tagName) {
        "message" -> {
            builder.message = runCatching { tag.tryData().getOrThrow() }.getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", it)} 
        }
        else -> {}
        }
    tag.drop()
    }

}
