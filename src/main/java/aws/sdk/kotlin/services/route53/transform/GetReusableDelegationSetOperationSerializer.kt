/*
 * Builds the GET request for GetReusableDelegationSet, putting the request's id into the URL path
 * and setting no body.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.GetReusableDelegationSetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetReusableDelegationSetOperationSerializer : HttpSerialize<GetReusableDelegationSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetReusableDelegationSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // The id is label-encoded before joining, so for id "N1" the path becomes
            // "/2013-04-01/delegationset/N1".
            val segments = listOf("2013-04-01", "delegationset")
            .plus(input.id.toString().encodeLabel())

            // The prefix supplies the leading slash, which the segment list does not contain.
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
