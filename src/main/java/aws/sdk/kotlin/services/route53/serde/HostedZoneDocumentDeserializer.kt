/*
 * Reads a HostedZone element. Id, Name and CallerReference are copied as strings, while Config and
 * LinkedService are read from nested elements by their own deserializers before the builder is
 * finished.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HostedZone
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeHostedZoneDocument(reader: XmlTagReader): HostedZone {
    val builder = HostedZone.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // ResourceRecordSetCount parses as a long, so a count such as 3000000000, beyond the Int
        // range, still reads; non-numeric text fails with the long message.
        when (curr.tagName) {
            "Id" -> builder.id = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourceId`)" }
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#DNSName`)" }
            "CallerReference" -> builder.callerReference = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#Nonce`)" }
            "Config" -> builder.config = deserializeHostedZoneConfigDocument(curr)
            "ResourceRecordSetCount" -> builder.resourceRecordSetCount = curr.tryData().parseLong().getOrDeserializeErr { "expected (long: `com.amazonaws.route53#HostedZoneRRSetCount`)" }
            "LinkedService" -> builder.linkedService = deserializeLinkedServiceDocument(curr)
        }
        // Dropping the child skips any nested content that was not read.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
