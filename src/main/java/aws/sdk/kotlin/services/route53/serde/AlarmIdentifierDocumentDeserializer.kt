/*
 * Reads one AlarmIdentifier element from XML. It takes each child tag in turn, sets Region or Name
 * on a builder, skips other tags, then calls correctErrors and builds.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.AlarmIdentifier
import aws.sdk.kotlin.services.route53.model.CloudWatchRegion
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAlarmIdentifierDocument(reader: XmlTagReader): AlarmIdentifier {
    val builder = AlarmIdentifier.Builder()
    while (true) {
        // nextTag returns null when there are no more child tags in this element, which ends the
        // loop.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Region" -> builder.region = curr.tryData().mapCatching { CloudWatchRegion.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#CloudWatchRegion`)" }
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#AlarmName`)" }
        }
        // drop skips whatever is left of the child, so the next nextTag reads its sibling and not
        // something nested inside it.
        curr.drop()
    }
    // This runs before build so that a missing required field does not make build fail.
    builder.correctErrors()
    return builder.build()
}
