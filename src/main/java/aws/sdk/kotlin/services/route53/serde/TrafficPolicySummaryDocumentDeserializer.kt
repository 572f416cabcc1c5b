/*
 * Reads a TrafficPolicySummary from its children. Id and Name are copied as text, Type is mapped
 * through RrType.fromValue, and LatestVersion and TrafficPolicyCount are parsed as Int. Unknown
 * tags are skipped, and a later duplicate tag overwrites the earlier value.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.RrType
import aws.sdk.kotlin.services.route53.model.TrafficPolicySummary
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeTrafficPolicySummaryDocument(reader: XmlTagReader): TrafficPolicySummary {
    val builder = TrafficPolicySummary.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Id" -> builder.id = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#TrafficPolicyId`)" }
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#TrafficPolicyName`)" }
            "Type" -> builder.type = curr.tryData().mapCatching { RrType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#RRType`)" }
            "LatestVersion" -> builder.latestVersion = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#TrafficPolicyVersion`)" }
            "TrafficPolicyCount" -> builder.trafficPolicyCount = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#TrafficPolicyVersion`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
