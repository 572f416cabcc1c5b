// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants
import javax.xml.stream.XMLStreamReader

/**
 * Reads one element of an XML document. Its child elements come one at a time from [nextTag]; each child left
 * partly read is skipped when the next one is asked for.
 */
public class XmlTagReader internal constructor(private val stream: XMLStreamReader) {
    public val tagName: String = stream.localName
    private var child: XmlTagReader? = null
    private var ended = false

    /**
     * The next child element, or null at the end of this one.
     */
    public fun nextTag(): XmlTagReader? {
        child?.drop()
        child = null
        while (!ended) {
            when (stream.next()) {
                XMLStreamConstants.START_ELEMENT -> return XmlTagReader(stream).also { child = it }
                XMLStreamConstants.END_ELEMENT -> ended = true
            }
        }
        return null
    }

    /**
     * Skips what is left of this element, its children included.
     */
    public fun drop() {
        while (nextTag() != null) continue
    }

    internal fun readText(): String {
        val text = StringBuilder()
        while (!ended) {
            when (stream.next()) {
                XMLStreamConstants.CHARACTERS, XMLStreamConstants.CDATA, XMLStreamConstants.SPACE -> text.append(stream.text)
                XMLStreamConstants.START_ELEMENT -> {
                    XmlTagReader(stream).drop()
                    throw DeserializationException("<$tagName> holds elements, not text")
                }
                XMLStreamConstants.END_ELEMENT -> ended = true
            }
        }
        return text.toString()
    }
}

/**
 * The text of this element; a failure if the element holds other elements.
 */
public fun XmlTagReader.tryData(): Result<String> = runCatching { readText() }

/**
 * A reader of the document's root element.
 */
public fun xmlTagReader(payload: ByteArray): XmlTagReader {
    val stream = XMLInputFactory.newInstance().createXMLStreamReader(payload.inputStream())
    while (stream.hasNext()) {
        if (stream.next() == XMLStreamConstants.START_ELEMENT) return XmlTagReader(stream)
    }
    throw DeserializationException("the document has no root element")
}

@JvmName("xmlTagReaderOf")
public fun ByteArray.xmlTagReader(): XmlTagReader = xmlTagReader(this)
