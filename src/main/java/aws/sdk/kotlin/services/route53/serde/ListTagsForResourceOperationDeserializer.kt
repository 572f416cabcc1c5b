/*
 * Converts a tags-listing HTTP call into a ListTagsForResourceResponse. Failures go to
 * throwListTagsForResourceError, which always throws; a success body, when present, is parsed into
 * a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)
        val builder = ListTagsForResourceResponse.Builder()
        if (payload != null) {
            deserializeListTagsForResourceOperationBody(builder, payload)
        }
        // Applied whether or not a body was parsed, just before build.
        builder.correctErrors()
        return builder.build()
    }

}
