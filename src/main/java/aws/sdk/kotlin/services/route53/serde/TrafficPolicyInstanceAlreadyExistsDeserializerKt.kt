/*
 * Parses the XML error body of TrafficPolicyInstanceAlreadyExists into its builder.
 * unwrapWrappedXmlErrorResponse supplies the reader for the error's fields, and the loop takes
 * tags until none remain, keeping only message. A message whose data cannot be read raises a
 * DeserializationException with the cause attached.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TrafficPolicyInstanceAlreadyExists
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeTrafficPolicyInstanceAlreadyExistsError(builder: TrafficPolicyInstanceAlreadyExists.Builder, payload: ByteArray) {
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
