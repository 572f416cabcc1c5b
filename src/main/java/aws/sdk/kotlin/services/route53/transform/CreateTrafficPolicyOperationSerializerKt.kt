/*
 * Writes a CreateTrafficPolicyRequest as namespaced XML bytes under a CreateTrafficPolicyRequest
 * root element. A descriptor for each of Comment, Document and Name maps the field to its element
 * name, and the object descriptor groups them under the root. Only fields that are non-null on the
 * input are written.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeCreateTrafficPolicyOperationBody(context: ExecutionContext, input: CreateTrafficPolicyRequest): ByteArray {
    val serializer = XmlSerializer()

    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Document"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    // The descriptor supplies both the root element name and the namespace that serializeStruct
    // writes on the outer element.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateTrafficPolicyRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(COMMENT_DESCRIPTOR)
        field(DOCUMENT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as empty elements. Elements appear in the
        // order these calls run: Comment, then Document, then Name.
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        input.document?.let { field(DOCUMENT_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }

    // The bytes are taken only after serializeStruct returns, so the root element is already
    // closed.
    return serializer.toByteArray()
}
