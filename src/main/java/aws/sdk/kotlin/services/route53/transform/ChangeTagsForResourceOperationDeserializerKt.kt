/*
 * Turns a failed ChangeTagsForResource reply into a thrown exception. The body is read into memory
 * once, and the response and call are rebuilt around those bytes so the InvalidChangeBatch check,
 * the generic restXml error parse and the per-code deserializers can each read them. An
 * InvalidChangeBatch match is thrown first. Otherwise the error code picks a modeled exception,
 * with Route53Exception as the fallback, and every thrown exception carries error metadata from
 * the wrapped response.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.internal.InvalidChangeBatchErrorResponse
import aws.sdk.kotlin.services.route53.internal.parseRestXmlInvalidChangeBatchResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Error deserializer for ChangeTagsForResource
 */
internal suspend fun throwChangeTagsForResourceError(context: ExecutionContext, call: HttpCall): Nothing {
    // read the payload once so it can be checked for an InvalidChangeBatch error before the generic error parsing
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers read this copied call, because readAll has already drained the
    // original body.
    val wrappedCall = call.copy(response = wrappedResponse)

    if (payload != null) {
        val invalidChangeBatchError: InvalidChangeBatchErrorResponse? = parseRestXmlInvalidChangeBatchResponse(payload)
        if (invalidChangeBatchError != null) {
            val exception = invalidChangeBatchError.exception
            exception.setAseErrorMetadata(wrappedResponse, invalidChangeBatchError.errorDetails)
            throw exception
        }
    }

    val errorDetails = try {
        // An empty body lands in the catch below, as does any parse failure, and becomes a
        // Route53Exception with no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = Route53Exception("Failed to parse response as 'restXml' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    val exception = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall)
        "PriorRequestNotComplete" -> PriorRequestNotCompleteDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "NoSuchHealthCheck" -> NoSuchHealthCheckDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall)
        else -> Route53Exception(errorDetails.message)
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
