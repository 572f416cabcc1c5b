/*
 * Writes the XML body for a hosted-zone comment update. Descriptors are rebuilt on each call: one
 * root element in the Route 53 namespace and one optional Comment string child. The bytes go to
 * UpdateHostedZoneCommentOperationSerializer as the request body.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateHostedZoneCommentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

@Suppress("NAME_SHADOWING", "UnusedPrivateMember", "UNUSED_VARIABLE")
internal fun serializeUpdateHostedZoneCommentOperationBody(context: ExecutionContext, input: UpdateHostedZoneCommentRequest): ByteArray {
    val serializer = XmlSerializer()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpdateHostedZoneCommentRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(COMMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null comment the Comment element is omitted, leaving only the empty root; a
        // comment "prod" gives <Comment>prod</Comment>.
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
