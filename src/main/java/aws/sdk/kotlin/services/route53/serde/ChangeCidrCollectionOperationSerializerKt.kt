/*
 * Encodes a ChangeCidrCollectionRequest as a namespaced ChangeCidrCollectionRequest XML element,
 * writing Changes and then CollectionVersion in the order the object descriptor lists them. Each
 * change entry is written by serializeCidrCollectionChangeDocument.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ChangeCidrCollectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeChangeCidrCollectionOperationBody(context: ExecutionContext, input: ChangeCidrCollectionRequest): ByteArray {

    val serializer = XmlSerializer()
    val CHANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Changes"))
    val COLLECTIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("CollectionVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ChangeCidrCollectionRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CHANGES_DESCRIPTOR)
        field(COLLECTIONVERSION_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null changes list skips listField altogether. Otherwise each entry is wrapped with
            // asSdkSerializable so the XML serializer calls the change-document function for it.
            input.changes?.let { list ->
                listField(CHANGES_DESCRIPTOR) {
                    list.forEach { listEntry ->
                        val document = listEntry.asSdkSerializable(::serializeCidrCollectionChangeDocument)
                        serializeSdkSerializable(document)
                    }
                }
            }
            // Likewise, a null collectionVersion writes no CollectionVersion element.
            input.collectionVersion?.let {
                field(COLLECTIONVERSION_DESCRIPTOR, it)
            }
        }

    // The bytes are read only after serializeStruct has closed the root element.
    return serializer.toByteArray()
}
