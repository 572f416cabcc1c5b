/*
 * Maps a NoSuchTrafficPolicy error reply to a NoSuchTrafficPolicy. deserialize builds the object:
 * it parses the payload through deserializeNoSuchTrafficPolicyError only when a body is present,
 * then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.NoSuchTrafficPolicy
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class NoSuchTrafficPolicyDeserializer : HttpDeserializer.NonStreaming<NoSuchTrafficPolicy> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchTrafficPolicy {
        val builder = NoSuchTrafficPolicy.Builder()
        
        if (payload != null) {
            deserializeNoSuchTrafficPolicyError(builder, payload)
        }

        // This runs whether or not parsing happened, so a null payload still yields a built value.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeNoSuchTrafficPolicyError(builder: NoSuchTrafficPolicy.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = reader.unwrapWrappedXmlErrorResponse()
    while (true) {
        // The loop stops when nextTag returns null. An XML body with no children leaves message
        // unset.
        val tag = errorReader.nextTag() ?: break
        when (tag.tagName) {
            "message" -> {
                // tryData gives a result, and getOrDeserializeErr either unwraps the string or
                // fails with the expected-type text.
                builder.message = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
            }
        }

        tag.drop()
    }
}
