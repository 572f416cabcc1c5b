/*
 * Turns a CreateTrafficPolicyRequest into the XML body bytes that
 * CreateTrafficPolicyOperationSerializer sends. Three string field descriptors name the Comment,
 * Document and Name elements. A namespaced root descriptor groups them, and serializeStruct writes
 * the request's non-null properties into that root.
 */
package aws.sdk.kotlin.services.route53.serde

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
    // The root element name and the namespace come from traits, and the field calls register the
    // elements this struct may contain.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateTrafficPolicyRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(COMMENT_DESCRIPTOR)
        field(DOCUMENT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each element is written only when its property is non-null; a request with only a name
        // set, for example, produces a root holding just a Name element.
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        input.document?.let { field(DOCUMENT_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
