/*
 * Handles the Route 53 CreateKeySigningKey XML responses. throwCreateKeySigningKeyError turns a
 * failed response into the matching typed exception and always throws it.
 * deserializeCreateKeySigningKeyOperationBody fills a response builder from a success body. Both
 * work from the raw payload bytes, so the body must already be fully read before either is called.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateKeySigningKeyResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Never returns. Every path, including a body that cannot be parsed, ends by throwing a
 * Route53Exception or one of the typed errors built from it.
 */
internal fun throwCreateKeySigningKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each error deserializer receives this wrapped call, so each one works from the same payload
    // bytes that were parsed here.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
            // A null payload makes error() throw an IllegalStateException. The catch below turns
            // it into a Route53Exception that keeps it as the cause, so callers never see the raw
            // state exception.
            parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
        } catch (ex: Exception) {
            val err = Route53Exception("Failed to parse response as 'restXml' error", ex)
            setAseErrorMetadata(err, wrappedCall.response, null)
            // Metadata here gets null error details because parsing failed and no code or message
            // is available.
            throw err
        }

    // Codes are matched as exact, case-sensitive strings. A code such as "Throttling" matches no
    // branch and becomes a plain Route53Exception that carries only the parsed message.
    val e = when (errorDetails.code) {
        "ConcurrentModification" -> {
            ConcurrentModificationDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidArgument" -> {
            InvalidArgumentDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidInput" -> {
            InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidKMSArn" -> {
            InvalidKmsArnDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidKeySigningKeyName" -> {
            InvalidKeySigningKeyNameDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidKeySigningKeyStatus" -> {
            InvalidKeySigningKeyStatusDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidSigningStatus" -> {
            InvalidSigningStatusDeserializer().deserialize(context, wrappedCall, payload)
        }
        "KeySigningKeyAlreadyExists" -> {
            KeySigningKeyAlreadyExistsDeserializer().deserialize(context, wrappedCall, payload)
        }
        "NoSuchHostedZone" -> {
            NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall, payload)
        }
        "TooManyKeySigningKeys" -> {
            TooManyKeySigningKeysDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> Route53Exception(errorDetails.message)
    }
    // Every branch, typed or generic, gets the response and parsed details attached before it is
    // thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateKeySigningKeyOperationBody(builder: CreateKeySigningKeyResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    while (true) {
        // nextTag yields null once the root's children are exhausted, which ends the loop. An
        // empty root leaves the builder untouched.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ChangeInfo" -> builder.changeInfo = deserializeChangeInfoDocument(curr)
            "KeySigningKey" -> builder.keySigningKey = deserializeKeySigningKeyDocument(curr)
            else -> {}
        }
        // Dropping after each tag skips any content the branch did not read, including unknown
        // tags, so the next nextTag starts at a sibling.
        curr.drop()
    }
}
