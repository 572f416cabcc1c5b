package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CollectionSummary
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Fills a CollectionSummary builder from the Id, Arn, Name and Version child tags. Id, Arn and
 * Name are taken as text, and Version is parsed as a Long.
 */
fun deserializeCollectionSummaryDocument(reader: XmlTagReader): CollectionSummary {
    val builder = CollectionSummary.Builder()

    while (true) {
        val curr = reader.nextTag() ?: break

        // Other tags are ignored, and a repeated tag keeps its last value. Missing or unparseable
        // text raises a deserialization error that names the expected type.
        when (curr.tagName) {
            "Id" -> builder.id = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#UUID`)" }
            "Arn" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ARN`)" }
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#CollectionName`)" }
            "Version" -> builder.version = curr.tryData().parseLong().getOrDeserializeErr { "expected (long: `com.amazonaws.route53#CollectionVersion`)" }
        }
        // Skips the rest of this child before the loop moves on to its next sibling.
        curr.drop()
    }
    builder.correctErrors()

    return builder.build()
}
