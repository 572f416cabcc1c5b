/*
 * Writes the XML body for a hosted-zone features update. Its descriptors are built per call: a
 * root element in the Route 53 namespace with one optional Boolean child,
 * EnableAcceleratedRecovery. UpdateHostedZoneFeaturesOperationSerializer sends the resulting
 * bytes.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateHostedZoneFeaturesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

@Suppress("NAME_SHADOWING", "UnusedPrivateMember", "UNUSED_VARIABLE")
internal fun serializeUpdateHostedZoneFeaturesOperationBody(context: ExecutionContext, input: UpdateHostedZoneFeaturesRequest): ByteArray {
    val serializer = XmlSerializer()
    val ENABLEACCELERATEDRECOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EnableAcceleratedRecovery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpdateHostedZoneFeaturesRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(ENABLEACCELERATEDRECOVERY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flag omits the element. A value of true writes
        // <EnableAcceleratedRecovery>true</EnableAcceleratedRecovery> inside the root.
        input.enableAcceleratedRecovery?.let { field(ENABLEACCELERATEDRECOVERY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
