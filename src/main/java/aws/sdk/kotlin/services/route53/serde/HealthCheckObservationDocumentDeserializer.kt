/*
 * Builds a HealthCheckObservation from one XML element's children. The status report element goes
 * to its own deserializer, the region text becomes a HealthCheckRegion value and the IP address is
 * kept as plain text. Children with other names are dropped unread, so the loop always advances to
 * the next sibling.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HealthCheckObservation
import aws.sdk.kotlin.services.route53.model.HealthCheckRegion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Deserializes the XML representation of a document shape [com.amazonaws.route53#HealthCheckObservation].
 */
fun deserializeHealthCheckObservationDocument(reader: XmlTagReader): HealthCheckObservation {
    val builder = HealthCheckObservation.Builder()

    while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "StatusReport" -> {
                builder.statusReport = deserializeStatusReportDocument(curr)
            }
            "Region" -> {
                // mapCatching captures any exception fromValue throws, so a failed text read and a
                // rejected value both reach the same getOrElse and become one
                // DeserializationException.
                builder.region = curr.tryData().mapCatching {
                    HealthCheckRegion.fromValue(it)
                }.getOrElse {
                    throw DeserializationException("expected (enum: `com.amazonaws.route53#HealthCheckRegion`)", it)
                }
            }
            "IPAddress" -> {
                builder.ipAddress = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.route53#IPAddress`)", it)
                }
            }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
