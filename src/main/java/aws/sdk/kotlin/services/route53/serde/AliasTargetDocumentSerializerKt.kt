/*
 * Writes an AliasTarget as an XML AliasTarget element in the Route 53 namespace. It builds a
 * descriptor for each of the three children and an object descriptor that lists them, then writes
 * each input property against its descriptor.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.AliasTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeAliasTargetDocument(serializer: Serializer, input: AliasTarget) {
    val HOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HostedZoneId"))
    val DNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DNSName"))
    // Boolean kind, so the value is written as a boolean element and not as free text.
    val EVALUATETARGETHEALTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EvaluateTargetHealth"))
    // Fields are listed here in the same order they are written below: HostedZoneId, DNSName,
    // EvaluateTargetHealth.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("AliasTarget"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(HOSTEDZONEID_DESCRIPTOR)
        field(DNSNAME_DESCRIPTOR)
        field(EVALUATETARGETHEALTH_DESCRIPTOR)
    }
    // Every field is written with no ?.let guard, unlike the query-logging body serializer, which
    // leaves out null values.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(HOSTEDZONEID_DESCRIPTOR, input.hostedZoneId)
        // The XML element name is DNSName in capitals, while the Kotlin property is dnsName.
        field(DNSNAME_DESCRIPTOR, input.dnsName)
        field(EVALUATETARGETHEALTH_DESCRIPTOR, input.evaluateTargetHealth)
    }
}
