/*
 * Reads a DnssecStatus element, copying its ServeSignature and StatusMessage child text into the
 * builder as plain strings, then building the result.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DnssecStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDnssecStatusDocument(reader: XmlTagReader): DnssecStatus {
    val builder = DnssecStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Unknown tags fall through and are dropped, and a repeated tag overwrites the earlier
        // value.
        when (curr.tagName) {
            "ServeSignature" -> builder.serveSignature = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ServeSignature`)" }
            "StatusMessage" -> builder.statusMessage = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyStatusMessage`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
