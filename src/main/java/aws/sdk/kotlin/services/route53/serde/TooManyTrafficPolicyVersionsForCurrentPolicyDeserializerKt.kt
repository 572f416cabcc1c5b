/*
 * Parses the XML error body of a TooManyTrafficPolicyVersionsForCurrentPolicy response into its
 * builder, visiting each child of the unwrapped error element once.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyTrafficPolicyVersionsForCurrentPolicy
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeTooManyTrafficPolicyVersionsForCurrentPolicyError(builder: TooManyTrafficPolicyVersionsForCurrentPolicy.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                // Only "message" is mapped; if the body holds two, the later assignment replaces
                // the earlier one, and a body without it leaves message as the builder had it.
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
