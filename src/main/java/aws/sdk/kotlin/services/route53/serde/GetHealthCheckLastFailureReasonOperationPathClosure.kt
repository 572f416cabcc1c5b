/*
 * Appends the encoded path for fetching a health check's last failure reason: two fixed literals,
 * the health check id, and then a trailing fixed literal, in that order.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetHealthCheckLastFailureReasonRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetHealthCheckLastFailureReasonOperationPathClosure(private val input: GetHealthCheckLastFailureReasonRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("healthcheck"))
        // The only request-derived segment, placed between the fixed literals; it uses label
        // encoding rather than path encoding.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.healthCheckId.toString()))
        encodedSegments.add(PercentEncoding.path.encode("lastfailurereason"))
    }
}
