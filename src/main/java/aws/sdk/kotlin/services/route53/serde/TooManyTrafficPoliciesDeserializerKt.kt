/*
 * Copies the message of a TooManyTrafficPolicies XML error into its builder by scanning each child
 * tag of the unwrapped error element in document order.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyTrafficPolicies
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeTooManyTrafficPoliciesError(builder: TooManyTrafficPolicies.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                // When the "message" text can't be read as data, getOrDeserializeErr turns the
                // failure into a deserialization error carrying the expected ErrorMessage text.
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
