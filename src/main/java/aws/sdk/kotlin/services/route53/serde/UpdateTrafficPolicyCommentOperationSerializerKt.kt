/*
 * Writes the comment update request as an XML document. The root element name and namespace come
 * from the object descriptor, and Comment is its only field.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateTrafficPolicyCommentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeUpdateTrafficPolicyCommentOperationBody(context: ExecutionContext, input: UpdateTrafficPolicyCommentRequest): ByteArray {
    val serializer = XmlSerializer()
    // The descriptors are local values, so each call builds them anew.
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpdateTrafficPolicyCommentRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(COMMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null comment writes no Comment element, so the body holds only the root element.
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
