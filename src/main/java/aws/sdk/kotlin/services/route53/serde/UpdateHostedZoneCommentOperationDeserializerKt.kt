/*
 * Decodes the XML replies of a hosted-zone comment update. On failure,
 * throwUpdateHostedZoneCommentError parses the restXml error body and throws an exception chosen
 * by its error code. On success, deserializeUpdateHostedZoneCommentOperationBody copies the
 * HostedZone element into the response builder.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.sdk.kotlin.services.route53.model.UpdateHostedZoneCommentResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "IMPLICIT_CAST_TO_ANY")
internal fun throwUpdateHostedZoneCommentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The call is copied around the rebuilt response so the per-code deserializers below get the
    // payload that was already read.
    val call = call.copy(response = response)
    val errorDetails = try {
        // A null payload makes error() throw; that and any parse failure are wrapped as a
        // Route53Exception with no error details.
        payload?.parseRestXmlErrorResponse() ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val err = Route53Exception("Failed to parse response as 'restXml' error", ex)
        err.setAseErrorMetadata(call.response, errorDetails = null)
        throw err
    }

    // For example, code "InvalidInput" goes to InvalidInputDeserializer; any unlisted code yields
    // a plain Route53Exception with the parsed message.
    val err = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, call, payload)
        "PriorRequestNotComplete" -> PriorRequestNotCompleteDeserializer().deserialize(context, call, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, call, payload)
        else -> Route53Exception(errorDetails.message)
    }
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}

@Suppress("NAME_SHADOWING", "UnusedPrivateMember", "UNUSED_VARIABLE")
internal fun deserializeUpdateHostedZoneCommentOperationBody(builder: UpdateHostedZoneCommentResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    while (true) {
        val curr = root.nextTag() ?: break
        when {
            curr.tagName == "HostedZone" -> builder.hostedZone = deserializeHostedZoneDocument(curr)
            else -> { /* NO-OP */ }
        }
        // Each child tag, handled or not, is dropped so the reader moves to the next sibling;
        // nextTag returns null after the last one.
        curr.drop()
    }
}
