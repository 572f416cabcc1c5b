/*
 * Appends the encoded path segments for deleting a query logging configuration to the supplied
 * list: two fixed literals, then the configuration id, in that order.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteQueryLoggingConfigRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteQueryLoggingConfigOperationPathClosure(private val input: DeleteQueryLoggingConfigRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("queryloggingconfig"))
        // Only this segment varies between requests, so it is the only one label-encoded.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.id.toString()))
    }
}
