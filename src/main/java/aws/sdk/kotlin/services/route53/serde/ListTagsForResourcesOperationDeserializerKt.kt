/*
 * Holds the two parsing helpers behind the batch tag-listing deserializer. The error path rebuilds
 * the call around the bytes that were already read, parses the restXml error envelope, and then
 * picks a typed exception by error code before attaching metadata and throwing. The success path
 * walks the top-level XML tags and keeps only the tag set list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTagsForResourcesResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListTagsForResourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload on its response, and the code-specific deserializers
    // below receive this call instead of the original.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws IllegalStateException inside the try, so it ends in the same catch
        // as a malformed body and becomes a generic Route53Exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        // Error details are passed as null here because the envelope could not be parsed.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val ex = when (errorDetails.code) {
        "NoSuchHostedZone" -> NoSuchHostedZoneDeserializer().deserialize(context, wrappedCall, payload)
        "PriorRequestNotComplete" -> PriorRequestNotCompleteDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchHealthCheck" -> NoSuchHealthCheckDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTagsForResourcesOperationBody(builder: ListTagsForResourcesResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop reads child tags until nextTag returns null, and it ignores tag names other than
    // ResourceTagSets.
    while (true) {
        val curr = root.nextTag()
        if (curr == null) break
        when (curr.tagName) {
            "ResourceTagSets" -> builder.resourceTagSets = deserializeResourceTagSetListShape(curr)
        }
        // Dropping each tag skips whatever is left of it, so the next nextTag call lands on the
        // following sibling rather than inside this element.
        curr.drop()
    }
}
