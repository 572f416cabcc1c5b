/*
 * Reads a StatusReport from its Status text and CheckedTime timestamp children, ignoring other
 * tags. It builds the result after correctErrors has seen the builder's final state.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.StatusReport
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeStatusReportDocument(reader: XmlTagReader): StatusReport {
    val builder = StatusReport.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#Status`)" }
            "CheckedTime" -> builder.checkedTime = curr.tryData().mapCatching { Instant.fromIso8601(it) }.getOrDeserializeErr { "expected (timestamp: `com.amazonaws.route53#TimeStamp`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
