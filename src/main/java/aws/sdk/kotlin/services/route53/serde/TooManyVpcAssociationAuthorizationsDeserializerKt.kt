/*
 * Extracts the message of a TooManyVpcAssociationAuthorizations XML error into its builder by
 * iterating the unwrapped error element's child tags until nextTag returns null.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyVpcAssociationAuthorizations
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeTooManyVpcAssociationAuthorizationsError(builder: TooManyVpcAssociationAuthorizations.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                // A "message" tag whose data can't be read stops the parse with a deserialization
                // error naming the expected ErrorMessage shape.
                when (curr.tagName) {
                    "message" -> builder.message =
                        curr.tryData()
                            .getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
                    else -> {}
                }
                curr.drop()
            }
        }
    }
}
