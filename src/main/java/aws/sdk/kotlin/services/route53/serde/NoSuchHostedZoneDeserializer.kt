/*
 * Builds a NoSuchHostedZone error from the XML body of a Route 53 reply. The deserializer makes a
 * builder and passes the payload to the parsing function when one exists. It then calls
 * correctErrors and build on that same builder. The parser fills only the message field.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.NoSuchHostedZone
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class NoSuchHostedZoneDeserializer : HttpDeserializer.NonStreaming<NoSuchHostedZone> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchHostedZone {
        val builder = NoSuchHostedZone.Builder()
        
        // If the payload is null, nothing is parsed, and the empty builder still goes through
        // correctErrors and build.
        if (payload != null) {
            deserializeNoSuchHostedZoneError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeNoSuchHostedZoneError(builder: NoSuchHostedZone.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = reader.unwrapWrappedXmlErrorResponse()
    while (true) {
        // nextTag returns null after the last child tag, which ends the loop. Tags not named
        // message are ignored.
        val tag = errorReader.nextTag() ?: break
        when (tag.tagName) {
            "message" -> {
                builder.message = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
            }
        }

        // drop is called for every tag, matched or not, so the next nextTag call starts past it.
        tag.drop()
    }
}
