// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * What a service's error response says: its error code, message and request id.
 */
public data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

/**
 * The response with [payload], already read off the wire, as its body again.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

/**
 * Puts the response and the error details into the exception's metadata. Without an error type of its own, a 5xx
 * response makes the error a server's fault and any other a client's.
 */
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    errorDetails?.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
    if (attributes[ServiceErrorMetadata.ErrorType] == null) {
        attributes[ServiceErrorMetadata.ErrorType] =
            if (response.status.value >= 500) ServiceException.ErrorType.Server else ServiceException.ErrorType.Client
    }
}

@JvmName("setAseErrorMetadataOf")
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?): Unit =
    exception.setAseErrorMetadata(response, errorDetails)
