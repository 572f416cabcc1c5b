/*
 * Turns a ListCidrCollections HTTP response into a response object. Non-success statuses go to the
 * error handler; otherwise the body is read once and parsed into a builder.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.ListCidrCollectionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListCidrCollectionsOperationDeserializer : HttpDeserialize<ListCidrCollectionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListCidrCollectionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListCidrCollectionsError(context, call)

        val builder = ListCidrCollectionsResponse.Builder()
        val payload = response.body.readAll()
        // An empty body leaves every builder field unset.
        if (payload != null) {
            deserializeListCidrCollectionsOperationBody(builder, payload)
        }

        // correctErrors runs just before build, on both an empty body and a parsed one.
        builder.correctErrors()
        return builder.build()
    }
}
