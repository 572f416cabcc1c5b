/*
 * Serializes the request body as XML: a DeleteVPCAssociationAuthorizationRequest root element in
 * the Route 53 namespace holding one VPC element. The descriptors are rebuilt on each call, and
 * the finished bytes go back to the operation serializer as the request payload.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.DeleteVpcAssociationAuthorizationRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun serializeDeleteVPCAssociationAuthorizationOperationBody(context: ExecutionContext, input: DeleteVpcAssociationAuthorizationRequest): ByteArray {
    val serializer = XmlSerializer()
    val VPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("VPC"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DeleteVPCAssociationAuthorizationRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(VPC_DESCRIPTOR)
    }
    input.let {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The VPC child is written through serializeVpcDocument only when vpc is non-null;
            // otherwise the root element has no children.
            it.vpc?.let { field(VPC_DESCRIPTOR, it, ::serializeVpcDocument) }
        }
    }
    return serializer.toByteArray()
}
