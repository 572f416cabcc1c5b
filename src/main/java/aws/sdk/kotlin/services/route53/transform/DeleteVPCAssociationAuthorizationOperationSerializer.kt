/*
 * Builds the HTTP request for deleting a VPC association authorization: a POST whose path names
 * the hosted zone and whose body is the XML produced by
 * serializeDeleteVPCAssociationAuthorizationOperationBody.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.DeleteVpcAssociationAuthorizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteVPCAssociationAuthorizationOperationSerializer : HttpSerialize<DeleteVpcAssociationAuthorizationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteVpcAssociationAuthorizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The zone ID is label-encoded so it stays a single path segment; for example,
            // hostedZoneId Z123 becomes the segment between hostedzone and
            // deauthorizevpcassociation.
            val segments = listOf("2013-04-01", "hostedzone", "${input.hostedZoneId}".encodeLabel(), "deauthorizevpcassociation")
            path = segments.joinToString(prefix = "/", separator = "/")
        }
        val serializedPayload = serializeDeleteVPCAssociationAuthorizationOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds application/xml
            // only when none is present.
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
