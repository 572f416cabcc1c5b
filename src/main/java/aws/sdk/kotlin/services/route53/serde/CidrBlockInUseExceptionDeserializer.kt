/*
 * Builds a CidrBlockInUseException from an HTTP error response. deserialize starts a builder,
 * fills its message from the XML body if there is one, then calls correctErrors and builds. The
 * helper unwraps the error envelope and reads the Message child.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrBlockInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class CidrBlockInUseExceptionDeserializer : HttpDeserializer.NonStreaming<CidrBlockInUseException> {
    /**
     * context and call are not used; only the payload bytes affect the result.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CidrBlockInUseException {
        val builder = CidrBlockInUseException.Builder()
        // With no body, nothing is parsed; the exception is built from an empty builder after
        // correctErrors.
        if (payload != null) {
            deserializeCidrBlockInUseExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeCidrBlockInUseExceptionError(builder: CidrBlockInUseException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Moves past the wrapping error-response elements so the loop below sees the fields of the
    // error itself.
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "Message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
        }
        curr.drop()
    }
}
