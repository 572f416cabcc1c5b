/*
 * Appends the request path for deleting a health check to the given list as percent-encoded
 * segments: two fixed literals, then the health check id, after any entries already present.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteHealthCheckRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteHealthCheckOperationPathClosure(private val input: DeleteHealthCheckRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("healthcheck"))
        // Fixed literals use path encoding, while the caller-supplied id uses label encoding.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.healthCheckId.toString()))
    }
}
