/*
 * Turns the XML body of a HealthCheckInUse error response into that model type. The class creates
 * the builder, passes a non-null payload to the top-level function, and then calls correctErrors
 * and build. The function reads the bytes with a tag reader, unwraps the error envelope and copies
 * only the "message" child into the builder.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.HealthCheckInUse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class HealthCheckInUseDeserializer : HttpDeserializer.NonStreaming<HealthCheckInUse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): HealthCheckInUse {
        val builder = HealthCheckInUse.Builder()

        // A null payload skips parsing, so no message is read from the body.
        if (payload != null) {
            deserializeHealthCheckInUseError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeHealthCheckInUseError(builder: HealthCheckInUse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

    while (true) {
        val tag = errReader.nextTag() ?: break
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
