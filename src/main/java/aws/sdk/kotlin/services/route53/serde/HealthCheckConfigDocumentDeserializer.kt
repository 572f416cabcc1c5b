/*
 * Reads a HealthCheckConfig element into its model by walking child tags and converting each one
 * by its type. String tags are copied. Port, RequestInterval, FailureThreshold and HealthThreshold
 * parse as integers, and the flag tags parse as booleans. Type and InsufficientDataHealthStatus
 * map to enums, while ChildHealthChecks, Regions and AlarmIdentifier go to their own readers. The
 * builder is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HealthCheckConfig
import aws.sdk.kotlin.services.route53.model.HealthCheckType
import aws.sdk.kotlin.services.route53.model.InsufficientDataHealthStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeHealthCheckConfigDocument(reader: XmlTagReader): HealthCheckConfig {
    // The builder collects fields as tags arrive, so the order of elements in the XML does not
    // matter.
    val builder = HealthCheckConfig.Builder()
    while (true) {
        // The loop ends when nextTag gives null, which means no child tags are left in this
        // element.
        val curr = reader.nextTag() ?: break
        // Tags not listed here are ignored, and a tag that appears twice keeps its last value. For
        // example, RequestInterval with text 30 sets requestInterval to 30, while text abc fails
        // with the integer message. Enum text goes through fromValue inside mapCatching, so an
        // exception there becomes a failed Result and is reported with the enum message.
        when (curr.tagName) {
            "IPAddress" -> builder.ipAddress = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#IPAddress`)" }
            "Port" -> builder.port = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#Port`)" }
            "Type" -> builder.type = curr.tryData().mapCatching { HealthCheckType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#HealthCheckType`)" }
            "ResourcePath" -> builder.resourcePath = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourcePath`)" }
            "FullyQualifiedDomainName" -> builder.fullyQualifiedDomainName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#FullyQualifiedDomainName`)" }
            "SearchString" -> builder.searchString = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SearchString`)" }
            "RequestInterval" -> builder.requestInterval = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#RequestInterval`)" }
            "FailureThreshold" -> builder.failureThreshold = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#FailureThreshold`)" }
            "MeasureLatency" -> builder.measureLatency = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.route53#MeasureLatency`)" }
            "Inverted" -> builder.inverted = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.route53#Inverted`)" }
            "Disabled" -> builder.disabled = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.route53#Disabled`)" }
            "HealthThreshold" -> builder.healthThreshold = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#HealthThreshold`)" }
            "ChildHealthChecks" -> builder.childHealthChecks = deserializeChildHealthCheckListShape(curr)
            "EnableSNI" -> builder.enableSni = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.route53#EnableSNI`)" }
            "Regions" -> builder.regions = deserializeHealthCheckRegionListShape(curr)
            "AlarmIdentifier" -> builder.alarmIdentifier = deserializeAlarmIdentifierDocument(curr)
            "InsufficientDataHealthStatus" -> builder.insufficientDataHealthStatus = curr.tryData().mapCatching { InsufficientDataHealthStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#InsufficientDataHealthStatus`)" }
            "RoutingControlArn" -> builder.routingControlArn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#RoutingControlArn`)" }
        }
        // Each child, matched or not, is dropped, which moves the reader past it so the next
        // nextTag starts at its sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
