/*
 * Deserializer for the TrafficPolicyInUse error. When the response has a body,
 * deserializeTrafficPolicyInUseError fills a fresh builder from that XML; with no body the builder
 * stays as created. Either way correctErrors runs before build returns the exception.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TrafficPolicyInUse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TrafficPolicyInUseDeserializer : HttpDeserializer.NonStreaming<TrafficPolicyInUse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TrafficPolicyInUse {

        val builder = TrafficPolicyInUse.Builder().apply {
            if (payload != null) {
                deserializeTrafficPolicyInUseError(builder = this, payload = payload)
            }
        }

        builder.correctErrors()
        return builder.build()
    }
}
