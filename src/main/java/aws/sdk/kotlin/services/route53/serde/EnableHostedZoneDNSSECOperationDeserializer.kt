/*
 * Turns the HTTP response of the enable-DNSSEC call into an EnableHostedZoneDnssecResponse. A
 * non-success status is handed to throwEnableHostedZoneDnssecError, which always throws; otherwise
 * the XML body, when present, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.EnableHostedZoneDnssecResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableHostedZoneDNSSECOperationDeserializer : HttpDeserializer.NonStreaming<EnableHostedZoneDnssecResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableHostedZoneDnssecResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwEnableHostedZoneDnssecError(context, call, payload)
        }

        val builder = EnableHostedZoneDnssecResponse.Builder()
        // A null payload skips parsing, so changeInfo stays unset before correctErrors runs.
        if (payload != null) {
            deserializeEnableHostedZoneDNSSECOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
