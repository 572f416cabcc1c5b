/*
 * Fills a CidrCollectionAlreadyExistsException builder from an XML error payload, reading the
 * Message tag's text from the reader that unwrapWrappedXmlErrorResponse returns.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrCollectionAlreadyExistsException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeCidrCollectionAlreadyExistsExceptionError(builder: CidrCollectionAlreadyExistsException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

    while (true) {
        val curr = errReader.nextTag() ?: break
        when(curr.tagName) {
            "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", it) }
        }
        // Other child tags are dropped unread; a Message tag whose text cannot be read raises
        // DeserializationException with the underlying failure as its cause.
        curr.drop()
    }
 }
