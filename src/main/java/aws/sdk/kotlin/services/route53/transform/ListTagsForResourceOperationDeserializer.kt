/*
 * Turns a finished ListTagsForResource HTTP call into a response object. Failed statuses go to the
 * error path, and a successful body is read whole and parsed into a builder.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationDeserializer : HttpDeserialize<ListTagsForResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListTagsForResourceResponse {
        if (!call.response.status.isSuccess()) {
            // The error helper returns Nothing, so it always throws and the lines below run only
            // for a successful status.
            throwListTagsForResourceError(context, call)
        }

        val builder = ListTagsForResourceResponse.Builder()
        val payload = call.response.body.readAll()
        // An absent body leaves every builder field unset before correctErrors and build run.
        if (payload != null) {
            builder.deserializeListTagsForResourceOperationBody(payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
