/*
 * Builds the GET request for ListTrafficPolicies from a fixed path plus up to two query parameters
 * taken from the request's optional fields.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTrafficPoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for [ListTrafficPoliciesRequest]
 */
class ListTrafficPoliciesOperationSerializer : HttpSerializer.NonStreaming<ListTrafficPoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: ListTrafficPoliciesRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encoded = "/2013-04-01/trafficpolicies"
        // Values are added in decoded form and encoded with the SmithyLabel percent-encoding.
        url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null field adds no parameter; for example, maxItems 10 with no marker yields only
            // maxitems=10.
            input.maxItems?.let { add("maxitems", it.toString()) }
            input.trafficPolicyIdMarker?.let { add("trafficpolicyid", it) }
        }
    }
}
