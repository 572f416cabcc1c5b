/*
 * Reads a TooManyTrafficPolicyInstances XML error body into its builder; the loop pulls child tags
 * of the unwrapped error until nextTag yields null, keeping "message" and ignoring any other name.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyTrafficPolicyInstances
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeTooManyTrafficPolicyInstancesError(builder: TooManyTrafficPolicyInstances.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                when (curr.tagName) {
                    "message" -> builder.message =
                        curr.tryData()
                            .getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
                    else -> {}
                }
                // Every tag is dropped after the when, which skips its unread content and keeps
                // the walk at sibling level.
                curr.drop()
            }
        }
    }
}
