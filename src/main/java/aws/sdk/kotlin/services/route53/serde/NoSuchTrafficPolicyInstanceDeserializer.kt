/*
 * Produces a NoSuchTrafficPolicyInstance from a Route 53 error body. The deserializer holds one
 * builder through the whole call. It fills the builder by parsing only when the payload is
 * non-null, then calls correctErrors and build. The parser looks for a single field, message,
 * among the children returned by unwrapWrappedXmlErrorResponse.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.NoSuchTrafficPolicyInstance
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class NoSuchTrafficPolicyInstanceDeserializer : HttpDeserializer.NonStreaming<NoSuchTrafficPolicyInstance> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchTrafficPolicyInstance {
        val builder = NoSuchTrafficPolicyInstance.Builder()
        
        // A null body leaves every field as the builder created it.
        if (payload != null) {
            deserializeNoSuchTrafficPolicyInstanceError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeNoSuchTrafficPolicyInstanceError(builder: NoSuchTrafficPolicyInstance.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = reader.unwrapWrappedXmlErrorResponse()
    while (true) {
        val tag = errorReader.nextTag() ?: break
        when (tag.tagName) {
            "message" -> {
                // A repeated message tag replaces the earlier value. Non-string content fails with
                // the quoted expected type.
                builder.message = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
            }
        }

        // Dropping every tag, whether used or not, keeps the reader moving forward among the
        // children.
        tag.drop()
    }
}
