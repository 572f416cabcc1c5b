/*
 * Builds the DELETE request for a hosted zone. Its path holds the version segment, then
 * "hostedzone", then the label-encoded zone id, and it has no body. A null id fails before the
 * path is built, so with id "Z1" the path is /2013-04-01/hostedzone/Z1.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteHostedZoneRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteHostedZoneOperationSerializer : HttpSerializer.NonStreaming<DeleteHostedZoneRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteHostedZoneRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            requireNotNull(input.id) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("2013-04-01"))
                add(PercentEncoding.path.encode("hostedzone"))
                add(PercentEncoding.smithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
