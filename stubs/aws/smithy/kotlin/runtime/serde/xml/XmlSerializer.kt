// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import java.io.ByteArrayOutputStream
import javax.xml.stream.XMLOutputFactory

/**
 * Writes a document as XML. A struct takes its element name from the field or list that holds it, or from its own
 * descriptor at the root; its namespace is declared where it differs from the enclosing element's.
 */
public class XmlSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8")
    private val namespaces = ArrayDeque<String?>()
    private var structName: String? = null
    private var memberName = "member"

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        writer.writeStartElement(structName ?: descriptor.traits.serialName())
        structName = null
        val namespace = descriptor.traits.filterIsInstance<XmlNamespace>().firstOrNull()?.uri ?: namespaces.lastOrNull()
        if (namespace != null && namespace != namespaces.lastOrNull()) writer.writeDefaultNamespace(namespace)
        namespaces.addLast(namespace)
        return this
    }

    override fun endStruct() {
        writer.writeEndElement()
        namespaces.removeLast()
    }

    /**
     * Each field becomes a child element in this stub; the library writes a field with its XML
     * attribute trait as an attribute of the struct.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = element(descriptor.traits.serialName(), value.toString())
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = element(descriptor.traits.serialName(), value.toString())
    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = element(descriptor.traits.serialName(), value.toString())
    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = element(descriptor.traits.serialName(), value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        structName = descriptor.traits.serialName()
        value.serialize(this)
    }

    /**
     * This stub always wraps members in the list's own element; the library writes a flattened
     * list, with no wrapper, when the field has its flattened trait.
     */
    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        writer.writeStartElement(descriptor.traits.serialName())
        val outer = memberName
        memberName = descriptor.traits.filterIsInstance<XmlCollectionName>().firstOrNull()?.element ?: "member"
        block()
        memberName = outer
        writer.writeEndElement()
    }

    override fun serializeString(value: String): Unit = element(memberName, value)

    override fun serializeSdkSerializable(value: SdkSerializable) {
        structName = memberName
        value.serialize(this)
    }

    public fun toByteArray(): ByteArray {
        writer.flush()
        return out.toByteArray()
    }

    private fun element(name: String, text: String) {
        writer.writeStartElement(name)
        writer.writeCharacters(text)
        writer.writeEndElement()
    }

    private fun List<FieldTrait>.serialName(): String = filterIsInstance<XmlSerialName>().first().name
}
