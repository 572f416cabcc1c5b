/*
 * Builds the HTTP GET request that asks for the count of traffic policy instances; the method and
 * path are the same for every request.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetTrafficPolicyInstanceCountRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTrafficPolicyInstanceCountOperationSerializer : HttpSerializer.NonStreaming<GetTrafficPolicyInstanceCountRequest> {
    override fun serialize(context: ExecutionContext, input: GetTrafficPolicyInstanceCountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The whole path is set as an already-encoded string, so no per-segment encoding is
        // applied to it.
        builder.url.path.encoded = "/2013-04-01/trafficpolicyinstancecount"
        return builder
    }
}
