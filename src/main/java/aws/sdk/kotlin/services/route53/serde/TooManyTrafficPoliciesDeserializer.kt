/*
 * Turns an HTTP error response into a TooManyTrafficPolicies value by parsing the body, when
 * present, into a new builder and then calling correctErrors and build on it.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyTrafficPolicies
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TooManyTrafficPoliciesDeserializer : HttpDeserializer.NonStreaming<TooManyTrafficPolicies> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyTrafficPolicies {
        val builder = TooManyTrafficPolicies.Builder()
        if(payload != null) deserializeTooManyTrafficPoliciesError(builder, payload)

        // Runs on both paths, whether the body was parsed or absent.
        builder.correctErrors()
        return builder.build()
    }
}
