/*
 * Fills a CidrCollectionInUseException builder from a Route 53 XML error body, keeping only the
 * Message text; the caller owns the builder and builds the exception afterward.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrCollectionInUseException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeCidrCollectionInUseExceptionError(builder: CidrCollectionInUseException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    loop@ while (true) {
        // A null from nextTag ends the loop once no child tags remain under the error element.
        val curr = errReader.nextTag() ?: break@loop
        when (curr.tagName) {
            "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", it) }
            else -> {}
        }
        curr.drop()
    }
}
