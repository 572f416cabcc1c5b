/*
 * Builds the HTTP GET request that lists the hosted zones associated with a VPC, using a fixed
 * path and query parameters copied from the request object. serialize creates a new builder on
 * each call, sets only the method and the URL, and sends no body.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListHostedZonesByVpcRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for ListHostedZonesByVPC operation HTTP requests.
 */
public class ListHostedZonesByVPCOperationSerializer : HttpSerializer.NonStreaming<ListHostedZonesByVpcRequest> {
    override fun serialize(context: ExecutionContext, input: ListHostedZonesByVpcRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/2013-04-01/hostedzonesbyvpc"
            // Values are added in decoded form, and SmithyLabel percent-encoding is applied to
            // them when the URL is built.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each parameter is added only when its field is non-null, so an unset field
                // leaves that key out of the query entirely. For example, a maxItems of 50 becomes
                // "maxitems=50".
                input.maxItems?.let { rawValue -> add("maxitems", rawValue.toString()) }
                input.nextToken?.let { rawValue -> add("nexttoken", rawValue) }
                input.vpcId?.let { rawValue -> add("vpcid", rawValue) }
                // vpcRegion is not a plain string, so its value property supplies the text that is
                // sent.
                input.vpcRegion?.let { rawValue -> add("vpcregion", rawValue.value) }
            }
        }
        return builder
    }
}
