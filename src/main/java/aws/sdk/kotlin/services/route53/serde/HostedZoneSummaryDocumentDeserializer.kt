/*
 * Builds one HostedZoneSummary from the child tags of its element. HostedZoneId and Name are read
 * as text, Owner goes to a nested deserializer, and unknown tags are ignored. When the loop ends,
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HostedZoneSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeHostedZoneSummaryDocument(reader: XmlTagReader): HostedZoneSummary {
    val builder = HostedZoneSummary.Builder()

    loop@ while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "HostedZoneId" -> {
                // Each matching tag assigns the field, so if HostedZoneId appears twice, the later
                // value wins.
                builder.hostedZoneId = try {
                    curr.tryData().getOrThrow()
                } catch (ex: Throwable) {
                    // Any failure to read the text is rethrown as a DeserializationException that
                    // names the expected string type and keeps the original cause.
                    throw DeserializationException("expected (string: `com.amazonaws.route53#ResourceId`)", ex)
                }
            }
            "Name" -> {
                builder.name = try {
                    curr.tryData().getOrThrow()
                } catch (ex: Throwable) {
                    throw DeserializationException("expected (string: `com.amazonaws.route53#DNSName`)", ex)
                }
            }
            "Owner" -> {
                builder.owner = deserializeHostedZoneOwnerDocument(curr)
            }
        }
        curr.drop()
    }

    // Runs only after every child tag has been read, so it sees the builder's final state.
    builder.correctErrors()

    return builder.build()
}
