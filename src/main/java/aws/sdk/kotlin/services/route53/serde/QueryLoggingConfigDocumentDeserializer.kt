/*
 * Reads one QueryLoggingConfig element by walking its child tags and copying the text of Id,
 * HostedZoneId and CloudWatchLogsLogGroupArn into a builder. It builds the result once nextTag
 * finds no more children.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.QueryLoggingConfig
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeQueryLoggingConfigDocument(reader: XmlTagReader): QueryLoggingConfig {
    val builder = QueryLoggingConfig.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Id" -> builder.id = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#QueryLoggingConfigId`)" }
            "HostedZoneId" -> builder.hostedZoneId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourceId`)" }
            "CloudWatchLogsLogGroupArn" -> builder.cloudWatchLogsLogGroupArn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#CloudWatchLogsLogGroupArn`)" }
        }
        // Each child is dropped whether or not it matched, which skips any unread content. Unknown
        // tags are ignored this way, and a repeated tag overwrites the earlier value.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
