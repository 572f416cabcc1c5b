package aws.sdk.kotlin.services.route53.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * From the root of an error document, `<ErrorResponse><Error>...` or a bare `<Error>`, to the reader of the
 * `<Error>` element, whose children are the error's members.
 */
internal fun XmlTagReader.unwrapWrappedXmlErrorResponse(): XmlTagReader {
    if (tagName == "Error") return this
    while (true) {
        val curr = nextTag() ?: throw DeserializationException("expected an <Error> element in <$tagName>")
        if (curr.tagName == "Error") return curr
        curr.drop()
    }
}

@JvmName("unwrapWrappedXmlErrorResponseOf")
internal fun unwrapWrappedXmlErrorResponse(root: XmlTagReader): XmlTagReader = root.unwrapWrappedXmlErrorResponse()
