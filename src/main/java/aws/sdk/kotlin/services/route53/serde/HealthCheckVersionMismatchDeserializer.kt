/*
 * Turns the XML body of a HealthCheckVersionMismatch error response into that type. The
 * deserializer class creates the builder, hands a non-null payload to the top-level function, and
 * finishes with correctErrors and build, so the function only fills fields. That function reads
 * the bytes with an XML tag reader, unwraps the error envelope and takes the text of the "message"
 * child.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HealthCheckVersionMismatch
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class HealthCheckVersionMismatchDeserializer : HttpDeserializer.NonStreaming<HealthCheckVersionMismatch> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): HealthCheckVersionMismatch {
        val builder = HealthCheckVersionMismatch.Builder()

        if (payload != null) {
            deserializeHealthCheckVersionMismatchError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeHealthCheckVersionMismatchError(builder: HealthCheckVersionMismatch.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

    while (true) {
        val tag = errReader.nextTag() ?: break
        // Tag names are matched exactly, including case, so only a child named "message" fills the
        // builder and every other child is ignored.
        when (tag.tagName) {
            "message" -> {
                builder.message = tag.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.route53#ErrorMessage`)", it)
                }
            }
        }
        // skip the element and its nested elements
        tag.drop()
    }
}
