/*
 * Converts the HTTP result of listing traffic policy instances by policy into a response object.
 * Non-success statuses go to the throwing error path; otherwise the body is parsed into a builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.ListTrafficPolicyInstancesByPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTrafficPolicyInstancesByPolicyOperationDeserializer : HttpDeserialize<ListTrafficPolicyInstancesByPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListTrafficPolicyInstancesByPolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListTrafficPolicyInstancesByPolicyError(context,call)

        val builder = ListTrafficPolicyInstancesByPolicyResponse.Builder()

        // A null body skips parsing and leaves the builder's fields unset before correction.
        response.body.readAll()?.let { deserializeListTrafficPolicyInstancesByPolicyOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
