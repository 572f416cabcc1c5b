/*
 * Reads a HostedZoneLimit element, mapping Type to a HostedZoneLimitType and Value to a long, then
 * builds the result.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HostedZoneLimit
import aws.sdk.kotlin.services.route53.model.HostedZoneLimitType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeHostedZoneLimitDocument(reader: XmlTagReader): HostedZoneLimit {
    val builder = HostedZoneLimit.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // If fromValue throws for the Type text, mapCatching turns that into a failure reported
        // with the enum message; Value text such as 500 becomes 500L.
        when (curr.tagName) {
            "Type" -> builder.type = curr.tryData().mapCatching { HostedZoneLimitType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#HostedZoneLimitType`)" }
            "Value" -> builder.value = curr.tryData().parseLong().getOrDeserializeErr { "expected (long: `com.amazonaws.route53#LimitValue`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
