/*
 * Deserializes a TooManyTrafficPolicyInstances error: the response body, if any, is handed to the
 * XML tag walker to fill a new builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyTrafficPolicyInstances
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TooManyTrafficPolicyInstancesDeserializer : HttpDeserializer.NonStreaming<TooManyTrafficPolicyInstances> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyTrafficPolicyInstances {
        val builder = TooManyTrafficPolicyInstances.Builder()
        // A null body skips parsing and leaves message unset.
        if(payload != null) deserializeTooManyTrafficPolicyInstancesError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
