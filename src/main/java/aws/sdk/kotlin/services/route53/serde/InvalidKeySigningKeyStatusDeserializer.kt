/*
 * Turns a Route 53 XML error body into an InvalidKeySigningKeyStatus error. deserialize owns the
 * builder, and deserializeInvalidKeySigningKeyStatusError walks the unwrapped error element to set
 * its message.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.InvalidKeySigningKeyStatus
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class InvalidKeySigningKeyStatusDeserializer : HttpDeserializer.NonStreaming<InvalidKeySigningKeyStatus> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidKeySigningKeyStatus {
        val builder = InvalidKeySigningKeyStatus.Builder()
        if (payload != null) {
            deserializeInvalidKeySigningKeyStatusError(builder, payload)
        }
        // Runs on both the parsed path and the null-payload path, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeInvalidKeySigningKeyStatusError(builder: InvalidKeySigningKeyStatus.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        // The loop ends when the error element has no more child tags. If "message" appears twice,
        // the later value overwrites the earlier one, so two message tags holding a and then b
        // leave b.
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
        }
        curr.drop()
    }
}
