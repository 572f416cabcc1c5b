/*
 * Copies the Message element of a Route 53 XML error body into a
 * CidrCollectionVersionMismatchException builder; every other child element is read past and
 * ignored.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrCollectionVersionMismatchException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeCidrCollectionVersionMismatchExceptionError(builder: CidrCollectionVersionMismatchException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    loop@ while (true) {
        val curr = errReader.nextTag() ?: break@loop
        when (curr.tagName) {
            "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", it) }
            else -> {}
        }
        // Each tag is dropped whether it matched or not, so the next nextTag call can move on to
        // the following sibling element.
        curr.drop()
    }
}
