/*
 * Builds the GET request for listing resource record sets. The hosted zone id is placed as a label
 * inside a fixed four-segment path, and the optional paging fields become query parameters.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListResourceRecordSetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListResourceRecordSetsOperationSerializer : HttpSerializer.NonStreaming<ListResourceRecordSetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListResourceRecordSetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is part of the path, so a null id fails here with IllegalArgumentException
            // before any segment is added.
            requireNotNull(input.hostedZoneId) { "hostedZoneId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2013-04-01"))
                add(PercentEncoding.Path.encode("hostedzone"))
                // The caller-supplied id uses SmithyLabel encoding, while the constant segments
                // use Path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.hostedZoneId))
                add(PercentEncoding.Path.encode("rrset"))
            }
            // Each absent optional field adds no parameter. maxItems is sent as its decimal text
            // (100 becomes "100"), and the record type is sent as its value string.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxItems?.let { add("maxitems", it.toString()) }
                input.startRecordIdentifier?.let { add("identifier", it) }
                input.startRecordName?.let { add("name", it) }
                input.startRecordType?.let { add("type", it.value) }
            }
        }
        return builder
    }

}
