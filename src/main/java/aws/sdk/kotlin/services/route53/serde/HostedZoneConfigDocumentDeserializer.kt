/*
 * Reads a HostedZoneConfig element, taking Comment as a string and PrivateZone as a boolean, then
 * builds the result.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HostedZoneConfig
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeHostedZoneConfigDocument(reader: XmlTagReader): HostedZoneConfig {
    val builder = HostedZoneConfig.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // PrivateZone text must parse as a boolean, such as true or false, or reading fails with
        // the boolean message; unknown tags are skipped.
        when (curr.tagName) {
            "Comment" -> builder.comment = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourceDescription`)" }
            "PrivateZone" -> builder.privateZone = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.route53#IsPrivateZone`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
