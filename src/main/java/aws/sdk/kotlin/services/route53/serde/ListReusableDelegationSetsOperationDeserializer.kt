/*
 * Turns a completed HTTP call into a ListReusableDelegationSetsResponse. A non-success status goes
 * to throwListReusableDelegationSetsError, which never returns; otherwise the XML body, if
 * present, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListReusableDelegationSetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListReusableDelegationSetsOperationDeserializer : HttpDeserializer.NonStreaming<ListReusableDelegationSetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReusableDelegationSetsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListReusableDelegationSetsError(context, call, payload)
        val builder = ListReusableDelegationSetsResponse.Builder()
        if (payload != null) {
            deserializeListReusableDelegationSetsOperationBody(builder, payload)
        }
        // Runs even when the payload is null, so a success without a body still passes through
        // correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }

}
