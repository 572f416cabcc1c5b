/*
 * Builds the HTTP request for creating a traffic policy. The request is a POST to a fixed path,
 * and its body is the XML bytes from serializeCreateTrafficPolicyOperationBody wrapped as
 * ByteArrayContent. When the body is not empty, it defaults the Content-Type header to XML.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTrafficPolicyOperationSerializer : HttpSerialize<CreateTrafficPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateTrafficPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/2013-04-01/trafficpolicy" }
        val payload = serializeCreateTrafficPolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves alone any Content-Type that something else has already set on the
            // builder.
            builder.headers.setMissing("Content-Type", "application/xml")
        }

        return builder
    }
}
