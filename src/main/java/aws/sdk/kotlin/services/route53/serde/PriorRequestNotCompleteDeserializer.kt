/*
 * Builds a PriorRequestNotComplete error from a Route 53 XML error body. deserialize creates and
 * finishes the builder, while the helper copies in the message text.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.PriorRequestNotComplete
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class PriorRequestNotCompleteDeserializer : HttpDeserializer.NonStreaming<PriorRequestNotComplete> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PriorRequestNotComplete {
        val builder = PriorRequestNotComplete.Builder()
        if (payload != null) {
            // Only a present payload is parsed; a null payload leaves message unset.
            deserializePriorRequestNotCompleteError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializePriorRequestNotCompleteError(builder: PriorRequestNotComplete.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop below walks the error element produced by unwrapWrappedXmlErrorResponse.
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errReader.nextTag() ?: break
        // message is matched case-sensitively, so other tags, including differently cased names,
        // are skipped.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
        }
        curr.drop()
    }
}
