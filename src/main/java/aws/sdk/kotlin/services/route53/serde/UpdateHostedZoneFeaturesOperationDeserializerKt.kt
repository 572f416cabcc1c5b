/*
 * Converts a failed hosted-zone features update into a thrown exception. The restXml error body is
 * parsed first. Its code then selects a modeled deserializer, and error metadata is attached
 * before throwing.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "IMPLICIT_CAST_TO_ANY")
internal fun throwUpdateHostedZoneFeaturesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        // A null payload makes error() throw. That and any parse failure become a Route53Exception
        // with null error details.
        payload?.parseRestXmlErrorResponse() ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val err = Route53Exception("Failed to parse response as 'restXml' error", ex)
        err.setAseErrorMetadata(call.response, errorDetails = null)
        throw err
    }

    // Code "LimitsExceeded" maps to LimitsExceededDeserializer. Any unlisted code falls back to a
    // plain Route53Exception with the parsed message.
    val err = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, call, payload)
        "PriorRequestNotComplete" -> PriorRequestNotCompleteDeserializer().deserialize(context, call, payload)
        "LimitsExceeded" -> LimitsExceededDeserializer().deserialize(context, call, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, call, payload)
        else -> Route53Exception(errorDetails.message)
    }
    // Metadata uses the rebuilt response that carries the payload.
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}
