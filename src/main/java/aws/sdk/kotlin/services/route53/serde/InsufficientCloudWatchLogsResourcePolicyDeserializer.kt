/*
 * Produces an InsufficientCloudWatchLogsResourcePolicy error from an HTTP response. If there is a
 * body, it fills a fresh builder through the matching error parser, then correctErrors runs and
 * the result is built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.InsufficientCloudWatchLogsResourcePolicy
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InsufficientCloudWatchLogsResourcePolicyDeserializer :
    HttpDeserializer.NonStreaming<InsufficientCloudWatchLogsResourcePolicy> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InsufficientCloudWatchLogsResourcePolicy {
        val builder = InsufficientCloudWatchLogsResourcePolicy.Builder()
        // A missing payload skips parsing, so the builder goes straight to correctErrors exactly
        // as it was created.
        if (payload != null) {
            deserializeInsufficientCloudWatchLogsResourcePolicyError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
