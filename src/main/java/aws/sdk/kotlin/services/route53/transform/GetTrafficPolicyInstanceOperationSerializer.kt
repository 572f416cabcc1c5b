/*
 * Builds the GET request for a single traffic policy instance. It sends no body or headers, only a
 * path of fixed segments ending with the instance id.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.GetTrafficPolicyInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTrafficPolicyInstanceOperationSerializer : HttpSerialize<GetTrafficPolicyInstanceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetTrafficPolicyInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url { 
            // The id is label-encoded, so reserved characters such as "/" cannot add extra path
            // segments.
            path = "/${listOf("2013-04-01", "trafficpolicyinstance", 
    		input.id.toString().encodeLabel()).joinToString(separator = "/")}"
        }
        
        return builder
    }
}
