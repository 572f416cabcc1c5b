/*
 * Turns a failed DeleteVPCAssociationAuthorization HTTP response into a thrown exception. It first
 * tries the invalid-change-batch error shape. Otherwise it parses the generic restXml error, and
 * the error code picks a specific deserializer, which receives a copy of the call holding the
 * already-read body. Every path ends in a throw with response metadata attached.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteVpcAssociationAuthorizationError(context: ExecutionContext, call: HttpCall) {
    // Reads the whole body once; rawResponse carries those bytes so the parsers and deserializers
    // below do not depend on the consumed stream.
    val payload = call.response.body.readAll()
    val rawResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = rawResponse)

    if (payload != null) {
        val errorDetails = parseRestXmlInvalidChangeBatchResponse(payload)
        if (errorDetails != null) {
            val ex = errorDetails.exception
            setAseErrorMetadata(ex, rawResponse, errorDetails.errorDetails)
            throw ex
        }
    }

    val errorDetails: ErrorDetails = try {
        // A null body makes checkNotNull throw, which the catch below turns into a
        // Route53Exception, the same as any other parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(exception, rawResponse, null)
        throw exception
    }

    // For example, code "InvalidVPCId" goes to InvalidVpcIdDeserializer; any unlisted code yields
    // a Route53Exception carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)
        "InvalidVPCId" -> InvalidVpcIdDeserializer().deserialize(context, wrappedCall)
        "VPCAssociationAuthorizationNotFound" -> VpcAssociationAuthorizationNotFoundDeserializer().deserialize(
            context,
            wrappedCall
        )
        "ConcurrentModification" -> ConcurrentModificationDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }

    setAseErrorMetadata(exception, rawResponse, errorDetails)
    throw exception
}
