/*
 * Turns a Route 53 HTTP error response into a TrafficPolicyAlreadyExists exception. A fresh
 * builder is filled from the XML body by deserializeTrafficPolicyAlreadyExistsError, then
 * corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TrafficPolicyAlreadyExists
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TrafficPolicyAlreadyExistsDeserializer : HttpDeserializer.NonStreaming<TrafficPolicyAlreadyExists> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TrafficPolicyAlreadyExists {

        val builder = TrafficPolicyAlreadyExists.Builder().apply {
            // With a null payload the parse step is skipped and the builder keeps the state it was
            // created with, so an exception is still returned.
            if (payload != null) {
                deserializeTrafficPolicyAlreadyExistsError(builder = this, payload = payload)
            }
        }

        builder.correctErrors()
        return builder.build()
    }
}
