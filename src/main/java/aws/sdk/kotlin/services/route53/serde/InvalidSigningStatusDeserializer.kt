/*
 * Produces an InvalidSigningStatus error from an XML error body. deserialize creates the builder,
 * and the companion function copies the message text into it.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.InvalidSigningStatus
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class InvalidSigningStatusDeserializer : HttpDeserializer.NonStreaming<InvalidSigningStatus> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSigningStatus {
        val builder = InvalidSigningStatus.Builder()
        if (payload != null) {
            // Skipped when the payload is null, which leaves message unset.
            deserializeInvalidSigningStatusError(builder, payload)
        }
        // correctErrors is called before build on every path, so even an unparsed error goes
        // through it.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeInvalidSigningStatusError(builder: InvalidSigningStatus.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
        }
        // Every tag, matched or not, is dropped so the loop keeps advancing through the siblings.
        curr.drop()
    }
}
