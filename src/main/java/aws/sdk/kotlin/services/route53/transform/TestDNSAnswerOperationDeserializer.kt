/*
 * Turns an HTTP call for the DNS-answer test operation into a TestDnsAnswerResponse: non-success
 * statuses go to throwTestDnsAnswerError, and the rest fill a builder from the XML body.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.TestDnsAnswerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TestDNSAnswerOperationDeserializer : HttpDeserialize<TestDnsAnswerResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): TestDnsAnswerResponse =
        if (!call.response.status.isSuccess()) throwTestDnsAnswerError(context, call)
        else TestDnsAnswerResponse.Builder().apply {
            // When the body is absent, parsing is skipped and the builder keeps its defaults
            // before correctErrors and build.
            call.response.body.readAll()?.also {
                deserializeTestDNSAnswerOperationBody(this, it)
            }
            correctErrors()
        }.build()
}
