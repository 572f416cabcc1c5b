/*
 * Produces a TooManyTrafficPolicyVersionsForCurrentPolicy error from an HTTP call by parsing a
 * non-null body into a new builder, then calling correctErrors before build, so both run whether
 * or not a body arrived.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyTrafficPolicyVersionsForCurrentPolicy
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TooManyTrafficPolicyVersionsForCurrentPolicyDeserializer : HttpDeserializer.NonStreaming<TooManyTrafficPolicyVersionsForCurrentPolicy> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyTrafficPolicyVersionsForCurrentPolicy {
        val builder = TooManyTrafficPolicyVersionsForCurrentPolicy.Builder()
        if(payload != null) deserializeTooManyTrafficPolicyVersionsForCurrentPolicyError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
