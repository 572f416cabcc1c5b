/*
 * Produces a TrafficPolicyInstanceAlreadyExists exception from an HTTP error response. When the
 * byte payload is non-null, deserializeTrafficPolicyInstanceAlreadyExistsError parses it into a
 * new builder. correctErrors then runs on the builder and build returns the exception, so a
 * missing body still yields an exception object.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TrafficPolicyInstanceAlreadyExists
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TrafficPolicyInstanceAlreadyExistsDeserializer : HttpDeserializer.NonStreaming<TrafficPolicyInstanceAlreadyExists> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TrafficPolicyInstanceAlreadyExists {

        val builder = TrafficPolicyInstanceAlreadyExists.Builder().apply {
            if (payload != null) {
                deserializeTrafficPolicyInstanceAlreadyExistsError(builder = this, payload = payload)
            }
        }

        builder.correctErrors()
        return builder.build()
    }
}
