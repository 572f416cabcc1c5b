/*
 * Deserializes a GetGeoLocation HTTP response. Non-success statuses go to
 * throwGetGeoLocationError. Otherwise the body, if present, is parsed into a builder, which then
 * has correctErrors applied and is built.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.GetGeoLocationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetGeoLocationOperationDeserializer : HttpDeserialize<GetGeoLocationResponse> {


    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetGeoLocationResponse {
        val response = call.response

        // The status check comes before the body is read, so a failed call never reaches the
        // success-body parser.
        if (!response.status.isSuccess()) {
            throwGetGeoLocationError(context, call)
        }

        val builder = GetGeoLocationResponse.Builder()
        val payload = response.body.readAll()
        
        // A null payload skips parsing and leaves the builder as created before correctErrors and
        // build run.
        if (payload != null) {
            deserializeGetGeoLocationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
