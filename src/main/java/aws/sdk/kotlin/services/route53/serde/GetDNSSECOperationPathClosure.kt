/*
 * Appends the encoded path for reading a hosted zone's DNSSEC status: two fixed literals, the zone
 * id, and then a trailing fixed literal.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetDnssecRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetDNSSECOperationPathClosure(private val input: GetDnssecRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("hostedzone"))
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.hostedZoneId.toString()))
        // The trailing literal comes after the zone id, so it is added last.
        encodedSegments.add(PercentEncoding.path.encode("dnssec"))
    }
}
