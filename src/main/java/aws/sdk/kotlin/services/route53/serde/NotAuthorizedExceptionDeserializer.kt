/*
 * Turns an XML NotAuthorizedException reply from Route 53 into a NotAuthorizedException.
 * deserialize creates the builder and calls the parser when a payload exists. The parser copies
 * the message tag into the builder. Then correctErrors and build finish the value.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.NotAuthorizedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class NotAuthorizedExceptionDeserializer : HttpDeserializer.NonStreaming<NotAuthorizedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotAuthorizedException {
        val builder = NotAuthorizedException.Builder()
        
        // Parsing is skipped for a null payload, so the returned exception carries no parsed
        // message.
        if (payload != null) {
            deserializeNotAuthorizedExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeNotAuthorizedExceptionError(builder: NotAuthorizedException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = reader.unwrapWrappedXmlErrorResponse()
    while (true) {
        // Reading ends when nextTag returns null. Children other than message are ignored.
        val tag = errorReader.nextTag() ?: break
        when (tag.tagName) {
            "message" -> {
                builder.message = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
            }
        }

        // drop skips whatever is left of the current tag before the next one is read.
        tag.drop()
    }
}
