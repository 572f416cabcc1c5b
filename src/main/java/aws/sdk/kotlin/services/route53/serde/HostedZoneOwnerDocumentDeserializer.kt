/*
 * Reads a HostedZoneOwner element, copying the OwningAccount and OwningService text into the
 * builder, then builds it.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HostedZoneOwner
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeHostedZoneOwnerDocument(reader: XmlTagReader): HostedZoneOwner {
    val builder = HostedZoneOwner.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Either tag may be absent, which leaves that field unset; unknown tags are skipped, and a
        // repeated tag keeps the last value.
        when (curr.tagName) {
            "OwningAccount" -> builder.owningAccount = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#AWSAccountID`)" }
            "OwningService" -> builder.owningService = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#HostedZoneOwningService`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
