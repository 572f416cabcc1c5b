/*
 * Runs one UpdateTrafficPolicyComment round trip by hand. It serializes a request and prints its
 * method, URL, Content-Type and body. It then feeds two canned XML payloads to the operation
 * deserializer: a 200 success and a 404 wrapped error. The same context and request are reused for
 * both responses, and the error case is caught as a Route53Exception.
 */
package aws.sdk.kotlin.services.route53

import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.sdk.kotlin.services.route53.model.UpdateTrafficPolicyCommentRequest
import aws.sdk.kotlin.services.route53.serde.UpdateTrafficPolicyCommentOperationDeserializer
import aws.sdk.kotlin.services.route53.serde.UpdateTrafficPolicyCommentOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The README's example: writes one request, then reads one response and one error response, printing each.
 */
fun main() {
    val context = ExecutionContext()
    val request = UpdateTrafficPolicyCommentOperationSerializer().serialize(
        context,
        UpdateTrafficPolicyCommentRequest {
            id = "tp-0001"
            version = 2
            comment = "Weighted routing for the web tier"
        },
    )
    println("${request.method} ${request.url}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    // bytes() can return null; in that case the ?. call prints null instead of throwing.
    println(request.body.bytes()?.decodeToString())
    println()

    val deserializer = UpdateTrafficPolicyCommentOperationDeserializer()
    // The response body is passed as a separate byte array; the HttpResponse inside the HttpCall
    // carries only the status code.
    val response = deserializer.deserialize(
        context,
        HttpCall(request, HttpResponse(HttpStatusCode(200))),
        """
        <UpdateTrafficPolicyCommentResponse xmlns="https://route53.amazonaws.com/doc/2013-04-01/">
          <TrafficPolicy>
            <Id>tp-0001</Id><Version>2</Version><Name>web</Name><Type>A</Type>
            <Document>{"AWSPolicyFormatVersion":"2015-10-01"}</Document><Comment>Weighted routing for the web tier</Comment>
          </TrafficPolicy>
        </UpdateTrafficPolicyCommentResponse>
        """.trimIndent().toByteArray(),
    )
    // The Version value of 2 in this payload matches the version set on the request above.
    println(response)
    println()

    // The error body uses the ErrorResponse wrapper: Error holds Type, Code and Message, and
    // RequestId is its sibling.
    try {
        deserializer.deserialize(
            context,
            HttpCall(request, HttpResponse(HttpStatusCode(404))),
            """
            <ErrorResponse xmlns="https://route53.amazonaws.com/doc/2013-04-01/">
              <Error><Type>Sender</Type><Code>NoSuchTrafficPolicy</Code><Message>No traffic policy found with ID tp-0001</Message></Error>
              <RequestId>8d2c7e7a-0000-4d6f-9a55-3b1e5f0c2a11</RequestId>
            </ErrorResponse>
            """.trimIndent().toByteArray(),
        )
    } catch (e: Route53Exception) {
        println(e)
        // The request id is read from the exception's error metadata under the
        // ServiceErrorMetadata.RequestId key.
        println("request id: ${e.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId]}")
    }
}
