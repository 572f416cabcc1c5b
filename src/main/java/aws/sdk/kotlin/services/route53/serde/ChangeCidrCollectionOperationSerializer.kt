/*
 * Builds the POST request for ChangeCidrCollection. The path is 2013-04-01/cidrcollection/{id}
 * with the id label-encoded, and the XML body comes from
 * serializeChangeCidrCollectionOperationBody.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ChangeCidrCollectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ChangeCidrCollectionOperationSerializer : HttpSerializer.NonStreaming<ChangeCidrCollectionRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ChangeCidrCollectionRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The id fills a path segment, so a missing id fails before any URL is built.
        require(input.id != null) { "id is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("2013-04-01"))
            add(PercentEncoding.path.encode("cidrcollection"))
            add(PercentEncoding.smithyLabel.encode(input.id))
        }
        val serializedPayload = serializeChangeCidrCollectionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)

        // Content-Type is set only when the body is non-empty, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
