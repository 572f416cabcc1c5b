/*
 * Reads a Route 53 NoSuchKeySigningKey error reply into a NoSuchKeySigningKey value. deserialize
 * owns the builder. It lets deserializeNoSuchKeySigningKeyError fill message from the XML, then
 * finishes with correctErrors and build.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.NoSuchKeySigningKey
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class NoSuchKeySigningKeyDeserializer : HttpDeserializer.NonStreaming<NoSuchKeySigningKey> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchKeySigningKey {
        val builder = NoSuchKeySigningKey.Builder()
        
        // A missing body skips parsing, but the builder is still corrected and built.
        if (payload != null) {
            deserializeNoSuchKeySigningKeyError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeNoSuchKeySigningKeyError(builder: NoSuchKeySigningKey.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = reader.unwrapWrappedXmlErrorResponse()
    while (true) {
        // Child tags are read from the reader returned by unwrapWrappedXmlErrorResponse until
        // nextTag yields null.
        val tag = errorReader.nextTag() ?: break
        when (tag.tagName) {
            "message" -> {
                // If more than one message tag appears, each assignment overwrites the last, so
                // the final one is kept. Unreadable text fails with the given expected-type text.
                builder.message = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
            }
        }

        tag.drop()
    }
}
