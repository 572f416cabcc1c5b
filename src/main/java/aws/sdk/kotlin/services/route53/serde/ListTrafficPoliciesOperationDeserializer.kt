/*
 * Turns a response from the traffic-policy listing call into a ListTrafficPoliciesResponse. A
 * non-success status goes to the error helper, which never returns normally. Otherwise the XML
 * body, when present, fills a new builder that is then finished and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTrafficPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTrafficPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListTrafficPoliciesResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTrafficPoliciesResponse {
        if (!call.response.status.isSuccess()) {
            throwListTrafficPoliciesError(context, call, payload)
        }
        val builder = ListTrafficPoliciesResponse.Builder()

        if (payload != null) {
            deserializeListTrafficPoliciesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
