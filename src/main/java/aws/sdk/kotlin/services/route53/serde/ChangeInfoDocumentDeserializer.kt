/*
 * Reads a ChangeInfo element from XML. It loops over the child tags and fills a builder for Id,
 * Status, SubmittedAt and Comment, then runs correctErrors and builds. Unknown tags are dropped
 * without being read.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ChangeInfo
import aws.sdk.kotlin.services.route53.model.ChangeStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeChangeInfoDocument(reader: XmlTagReader): ChangeInfo {
    val builder = ChangeInfo.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Id" -> builder.id = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourceId`)" }
            "Status" -> builder.status = curr.tryData().mapCatching { ChangeStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#ChangeStatus`)" }
            "SubmittedAt" -> builder.submittedAt = curr.tryData().mapCatching { Instant.fromIso8601(it) }.getOrDeserializeErr { "expected (timestamp: `com.amazonaws.route53#TimeStamp`)" }
            "Comment" -> builder.comment = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourceDescription`)" }
        }
        // Skipping the rest of each child keeps the reader on the next sibling.
        curr.drop()
    }
    // Called whether or not every field was seen, so that build does not fail on a missing
    // required value.
    builder.correctErrors()
    return builder.build()
}
