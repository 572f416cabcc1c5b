package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ConflictingDomainExists
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Fills a ConflictingDomainExists builder from an XML error body. It unwraps the error envelope,
 * then reads the children and keeps only the message.
 */
internal fun deserializeConflictingDomainExistsError(builder: ConflictingDomainExists.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
        }
        curr.drop()
    }
}
