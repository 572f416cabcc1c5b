/*
 * Handles the Route 53 CreateQueryLoggingConfig XML responses. One function parses a restXml error
 * body, picks the typed exception from its code, attaches response metadata and throws it. The
 * other reads the QueryLoggingConfig element of a success body into the response builder.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwCreateQueryLoggingConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
            // An absent payload is treated as a parse failure, and it reaches the catch below as a
            // wrapped cause.
            parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
        } catch (ex: Exception) {
            val err = Route53Exception("Failed to parse response as 'restXml' error", ex)
            setAseErrorMetadata(err, wrappedCall.response, null)
            throw err
        }

    // Six codes map to typed deserializers. Any other code, for example "InvalidKMSArn", which
    // this operation does not list, yields a generic Route53Exception with the parsed message.
    val e = when (errorDetails.code) {
        "ConcurrentModification" -> {
            ConcurrentModificationDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InsufficientCloudWatchLogsResourcePolicy" -> {
            InsufficientCloudWatchLogsResourcePolicyDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidInput" -> {
            InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        }
        "NoSuchCloudWatchLogsLogGroup" -> {
            NoSuchCloudWatchLogsLogGroupDeserializer().deserialize(context, wrappedCall, payload)
        }
        "NoSuchHostedZone" -> {
            NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall, payload)
        }
        "QueryLoggingConfigAlreadyExists" -> {
            QueryLoggingConfigAlreadyExistsDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> Route53Exception(errorDetails.message)
    }
    // The details from the successful parse are attached here, unlike the null passed in the
    // parse-failure branch.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateQueryLoggingConfigOperationBody(builder: CreateQueryLoggingConfigResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    while (true) {
        // Only the root's direct children are visited, and only QueryLoggingConfig is read. The
        // loop stops when nextTag returns null.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "QueryLoggingConfig" -> builder.queryLoggingConfig = deserializeQueryLoggingConfigDocument(curr)
            else -> {}
        }
        // The whole tag is discarded after handling, so nested or unknown content never gets read
        // as a sibling.
        curr.drop()
    }
}
