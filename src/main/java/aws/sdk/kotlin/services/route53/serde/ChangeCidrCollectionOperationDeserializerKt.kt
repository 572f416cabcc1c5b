/*
 * Turns a ChangeCidrCollection HTTP response either into a thrown Route53 exception or into fields
 * on the response builder. throwChangeCidrCollectionError puts the already-read body back on the
 * call and parses the restXml error envelope. It then picks a typed deserializer by error code,
 * attaches error metadata and throws. deserializeChangeCidrCollectionOperationBody walks the
 * top-level XML tags of a success body and copies only Id.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ChangeCidrCollectionResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwChangeCidrCollectionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    @Suppress("NAME_SHADOWING")
    val call = call.copy(response = call.response.withPayload(payload))

    val errorDetails = try {
        // A null body fails here and, like any other parse failure, is rethrown as a plain
        // Route53Exception whose metadata gets no parsed error details.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'restXml' error"
        throw Route53Exception(message, ex)
            .apply { setAseErrorMetadata(call.response, null) }
    }

    // An error code not listed below falls back to a plain Route53Exception that carries the
    // parsed message.
    val ex = when (errorDetails.code) {
        "CidrBlockInUseException" -> CidrBlockInUseExceptionDeserializer().deserialize(context, call, payload)
        "CidrCollectionVersionMismatchException" -> CidrCollectionVersionMismatchExceptionDeserializer().deserialize(context, call, payload)
        "LimitsExceeded" -> LimitsExceededDeserializer().deserialize(context, call, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, call, payload)
        "NoSuchCidrCollectionException" -> NoSuchCidrCollectionExceptionDeserializer().deserialize(context, call, payload)
        "ConcurrentModification" -> ConcurrentModificationDeserializer().deserialize(context, call, payload)
        else -> Route53Exception(errorDetails.message)
    }

    ex.setAseErrorMetadata(call.response, errorDetails)

    throw ex
}

internal fun deserializeChangeCidrCollectionOperationBody(builder: ChangeCidrCollectionResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    while (true) {
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "Id" -> {
                builder.id = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#ChangeId`)", it) }
            }
            else -> { }
        }
        // Each tag is dropped after handling, including ignored ones, so that its remaining
        // content is skipped and nextTag returns the next sibling.
        curr.drop()
    }
}
