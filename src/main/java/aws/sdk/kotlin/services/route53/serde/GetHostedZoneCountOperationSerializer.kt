/*
 * Builds the request for the hosted-zone count call: a GET to a fixed path that uses no input
 * fields, so every request it returns is the same.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHostedZoneCountRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetHostedZoneCountOperationSerializer : HttpSerializer.NonStreaming<GetHostedZoneCountRequest> {
    override fun serialize(context: ExecutionContext, input: GetHostedZoneCountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The path is set already encoded because it contains no labels to escape.
        builder.url.path.encoded = "/2013-04-01/hostedzonecount"
        return builder
    }
}
