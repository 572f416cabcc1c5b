/*
 * Reads an InsufficientCloudWatchLogsResourcePolicy error body as XML into the builder passed in.
 * The reader first unwraps the error response envelope, then only the message tag is copied and
 * all other tags are skipped.
 */
@file:JvmName("InsufficientCloudWatchLogsResourcePolicyDeserializerKt")

package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.InsufficientCloudWatchLogsResourcePolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeInsufficientCloudWatchLogsResourcePolicyError(
    builder: InsufficientCloudWatchLogsResourcePolicy.Builder,
    payload: ByteArray,
) {
    val root = payload.xmlTagReader()
    // Tags are looked up under the element this returns, not under the document root.
    val errReader = root.unwrapWrappedXmlErrorResponse()

    loop@ while (true) {
        val curr = errReader.nextTag() ?: break@loop
        when (curr.tagName) {
            "message" -> {
                // If message appears more than once, the last occurrence is the one kept.
                builder.message = try {
                    curr.tryData().getOrThrow()
                } catch (ex: Throwable) {
                    // Read failures become a DeserializationException that keeps the cause.
                    throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", ex)
                }
            }
        }
        curr.drop()
    }
}
