/*
 * Throws a Route53Exception for a failed GetHealthCheckCount call, or reads the count from a
 * success body. Errors are parsed once as restXml; this operation has no typed errors, so every
 * code leads to the same generic exception with metadata attached.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHealthCheckCountResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwGetHealthCheckCountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws inside this try block and becomes the "Failed to parse" exception
        // below.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        throw Route53Exception("Failed to parse response as 'restXml' error", ex).also { sdkException ->
            setAseErrorMetadata(sdkException, wrappedCall.response, null)
        }
    }

    // With only an else branch, every error code, known or not, maps to a Route53Exception that
    // carries the parsed message.
    val ex = when (errorDetails.code) {
        else -> Route53Exception(message = errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeGetHealthCheckCountOperationBody(builder: GetHealthCheckCountResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    while (true) {
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "HealthCheckCount" -> builder.healthCheckCount = curr.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.route53#HealthCheckCount`)" }
            else -> {}
        }
        curr.drop()
    }
}
