/*
 * Turns the HTTP reply to a ChangeTagsForResource call into a response object; any non-success
 * status goes to throwChangeTagsForResourceError, which always throws.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.ChangeTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ChangeTagsForResourceOperationDeserializer : HttpDeserialize<ChangeTagsForResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ChangeTagsForResourceResponse {
        if (!call.response.status.isSuccess()) throwChangeTagsForResourceError(context, call)

        // No field is taken from the reply body on success.
        val builder = ChangeTagsForResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
