/*
 * Reads one CloudWatch alarm configuration element from XML by walking its child tags and
 * assigning each recognised value to a CloudWatchAlarmConfiguration builder, then building the
 * result. Scalar children are parsed from the tag text. The Dimensions child is passed to
 * deserializeDimensionListShape as its own reader.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CloudWatchAlarmConfiguration
import aws.sdk.kotlin.services.route53.model.ComparisonOperator
import aws.sdk.kotlin.services.route53.model.Statistic
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeCloudWatchAlarmConfigurationDocument(reader: XmlTagReader): CloudWatchAlarmConfiguration {
    val builder = CloudWatchAlarmConfiguration.Builder()

    while (true) {
        // A null tag means the element has no more children. A repeated tag overwrites the value
        // that was set earlier, including the whole Dimensions list.
        val curr = reader.nextTag() ?: break

        // Unrecognised tag names are ignored. A recognised tag raises a deserialization error
        // naming the expected type if its text is missing, fails to parse as a number, or is
        // rejected by fromValue, since mapCatching turns that failure into a failed Result.
        when (curr.tagName) {
            "Period" -> builder.period = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#Period`)" }
            "Dimensions" -> builder.dimensions = deserializeDimensionListShape(curr)
            "Namespace" -> builder.namespace = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#Namespace`)" }
            "EvaluationPeriods" -> builder.evaluationPeriods = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#EvaluationPeriods`)" }
            "Statistic" -> builder.statistic = curr.tryData().mapCatching { Statistic.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#Statistic`)" }
            "Threshold" -> builder.threshold = curr.tryData().parseDouble().getOrDeserializeErr { "expected (double: `com.amazonaws.route53#Threshold`)" }
            "ComparisonOperator" -> builder.comparisonOperator = curr.tryData().mapCatching { ComparisonOperator.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#ComparisonOperator`)" }
            "MetricName" -> builder.metricName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#MetricName`)" }
        }
        // Discards any unread remainder of this child so that the next nextTag call starts at the
        // following sibling.
        curr.drop()
    }
    // Runs once every child has been read and before build.
    builder.correctErrors()

    return builder.build()
}
