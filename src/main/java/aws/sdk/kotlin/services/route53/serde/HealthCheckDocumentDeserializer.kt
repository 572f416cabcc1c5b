/*
 * Builds a HealthCheck from the children of one XML element. It reads each child tag in turn and
 * routes it by name: scalar values are read as text, and the nested config, linked-service and
 * alarm elements go to their own document deserializers along with the child reader. Children with
 * other names are skipped, and unreadable text aborts with a DeserializationException that carries
 * the cause.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HealthCheck
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Deserializes the XML representation of a document shape [com.amazonaws.route53#HealthCheck].
 */
fun deserializeHealthCheckDocument(reader: XmlTagReader): HealthCheck {
    val builder = HealthCheck.Builder()

    while (true) {
        // nextTag returns null once the element's children are exhausted, which ends the loop.
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "HealthCheckConfig" -> {
                builder.healthCheckConfig = deserializeHealthCheckConfigDocument(curr)
            }
            "CallerReference" -> {
                builder.callerReference = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.route53#HealthCheckNonce`)", it)
                }
            }
            "HealthCheckVersion" -> {
                // parseLong turns text such as "3" into 3L, and text that is not a long fails at
                // this point.
                builder.healthCheckVersion = curr.tryData().parseLong().getOrElse {
                    throw DeserializationException("expected (long: `com.amazonaws.route53#HealthCheckVersion`)", it)
                }
            }
            "LinkedService" -> {
                builder.linkedService = deserializeLinkedServiceDocument(curr)
            }
            "Id" -> {
                builder.id = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.route53#HealthCheckId`)", it)
                }
            }
            "CloudWatchAlarmConfiguration" -> {
                builder.cloudWatchAlarmConfiguration =
                    deserializeCloudWatchAlarmConfigurationDocument(curr)
            }
        }
        // Dropping every child, handled or not, moves the reader past its remaining content, so
        // the next nextTag call lands on the following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
