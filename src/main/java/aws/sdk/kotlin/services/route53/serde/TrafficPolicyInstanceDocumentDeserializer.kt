/*
 * Reads a TrafficPolicyInstance by walking its children and converting each known tag's text to
 * the builder's type. Strings are copied, TTL is parsed as a Long, TrafficPolicyVersion as an Int,
 * and TrafficPolicyType goes through RrType.fromValue. Any conversion failure stops the read with
 * a deserialization error naming the expected shape.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.RrType
import aws.sdk.kotlin.services.route53.model.TrafficPolicyInstance
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeTrafficPolicyInstanceDocument(reader: XmlTagReader): TrafficPolicyInstance {
    val builder = TrafficPolicyInstance.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Id" -> builder.id = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#TrafficPolicyInstanceId`)" }
            "HostedZoneId" -> builder.hostedZoneId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourceId`)" }
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#DNSName`)" }
            "TTL" -> builder.ttl = curr.tryData().parseLong().getOrDeserializeErr { "expected (long: `com.amazonaws.route53#TTL`)" }
            "State" -> builder.state = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#TrafficPolicyInstanceState`)" }
            "Message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#Message`)" }
            "TrafficPolicyId" -> builder.trafficPolicyId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#TrafficPolicyId`)" }
            "TrafficPolicyVersion" -> builder.trafficPolicyVersion = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#TrafficPolicyVersion`)" }
            "TrafficPolicyType" -> builder.trafficPolicyType = curr.tryData().mapCatching { RrType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#RRType`)" }
        }
        // drop runs after every child, including ones already parsed, so the reader sits at the
        // next sibling before nextTag runs again.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
