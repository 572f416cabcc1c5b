/*
 * Builds the HTTP GET request for listing hosted zones, using a fixed path and optional query
 * parameters taken from the request object. serialize makes a fresh builder on each call, sets the
 * method and URL, and leaves the body empty.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListHostedZonesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for ListHostedZones operation HTTP requests.
 */
public class ListHostedZonesOperationSerializer : HttpSerializer.NonStreaming<ListHostedZonesRequest> {
    override fun serialize(context: ExecutionContext, input: ListHostedZonesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/2013-04-01/hostedzone"
            // Values are given decoded and percent-encoded with SmithyLabel rules when the URL is
            // produced.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each key is written only when its field is non-null. A request with only
                // maxItems = 100 yields just "maxitems=100".
                input.delegationSetId?.let { rawValue -> add("delegationsetid", rawValue) }
                // hostedZoneType contributes its value string, not the object itself.
                input.hostedZoneType?.let { rawValue -> add("hostedzonetype", rawValue.value) }
                input.marker?.let { rawValue -> add("marker", rawValue) }
                input.maxItems?.let { rawValue -> add("maxitems", rawValue.toString()) }
            }
        }
        return builder
    }
}
