// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.awsprotocol.xml

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads Code, Message and RequestId from `<ErrorResponse><Error>...</Error><RequestId>...</RequestId></ErrorResponse>`
 * or from a bare `<Error>`. Any other document fails.
 */
public fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val root = xmlTagReader(payload)
    var details = ErrorDetails(null, null, null)
    when (root.tagName) {
        "Error" -> details = readError(root, details)
        "ErrorResponse" -> while (true) {
            val curr = root.nextTag() ?: break
            when (curr.tagName) {
                "Error" -> details = readError(curr, details)
                "RequestId" -> details = details.copy(requestId = curr.tryData().getOrThrow())
            }
            curr.drop()
        }
        else -> throw DeserializationException("expected an <ErrorResponse> or <Error> element, found <${root.tagName}>")
    }
    return details
}

@JvmName("parseRestXmlErrorResponseOf")
public fun ByteArray.parseRestXmlErrorResponse(): ErrorDetails = parseRestXmlErrorResponse(this)

private fun readError(error: XmlTagReader, found: ErrorDetails): ErrorDetails {
    var details = found
    while (true) {
        val curr = error.nextTag() ?: break
        when (curr.tagName) {
            "Code" -> details = details.copy(code = curr.tryData().getOrThrow())
            "Message" -> details = details.copy(message = curr.tryData().getOrThrow())
            "RequestId" -> details = details.copy(requestId = curr.tryData().getOrThrow())
        }
        curr.drop()
    }
    return details
}
