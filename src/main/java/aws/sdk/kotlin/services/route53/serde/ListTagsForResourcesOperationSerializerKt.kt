/*
 * Encodes ListTagsForResourcesRequest as an XML document whose root element is
 * ListTagsForResourcesRequest in the Route 53 2013-04-01 namespace. Its only field, ResourceIds,
 * is a list whose items are each wrapped in a ResourceId element, so ids a and b give ResourceIds
 * holding two ResourceId children.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTagsForResourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeListTagsForResourcesOperationBody(context: ExecutionContext, input: ListTagsForResourcesRequest): ByteArray {
    val serializer = XmlSerializer()
    // The serial name names the list element and the collection name names each item element.
    val RESOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ResourceIds"), XmlCollectionName("ResourceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListTagsForResourcesRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(RESOURCEIDS_DESCRIPTOR)
    }
    val root = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When resourceIds is null, no ResourceIds element is written at all.
    input.resourceIds?.let {
        root.listField(RESOURCEIDS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        }
    }
    // The struct is closed before toByteArray, so the returned bytes hold the complete root
    // element.
    root.endStruct()
    return serializer.toByteArray()
}
