/*
 * Turns a ListTrafficPolicyInstancesByHostedZone HTTP call into its response object and throws for
 * any non-success status.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTrafficPolicyInstancesByHostedZoneResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ListTrafficPolicyInstancesByHostedZone
 */
class ListTrafficPolicyInstancesByHostedZoneOperationDeserializer : HttpDeserializer.NonStreaming<ListTrafficPolicyInstancesByHostedZoneResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTrafficPolicyInstancesByHostedZoneResponse {
        // The error function returns Nothing, so nothing below runs on a non-success status.
        if (!call.response.status.isSuccess()) throwListTrafficPolicyInstancesByHostedZoneError(context, call, payload)
        val builder = ListTrafficPolicyInstancesByHostedZoneResponse.Builder()
        
        // A successful call with no payload still returns a response, built from an empty builder.
        if (payload != null) {
            deserializeListTrafficPolicyInstancesByHostedZoneOperationBody(builder, payload)
        }
        
        // correctErrors runs after any body parsing and before build, so it sees every field the
        // body set.
        builder.correctErrors()
        return builder.build()
    }
}
