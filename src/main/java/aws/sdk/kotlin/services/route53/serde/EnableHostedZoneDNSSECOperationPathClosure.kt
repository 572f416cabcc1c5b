/*
 * Appends the encoded path for enabling DNSSEC on a hosted zone: two fixed literals, the zone id,
 * and then a fixed action literal, all added in order.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.EnableHostedZoneDnssecRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class EnableHostedZoneDNSSECOperationPathClosure(private val input: EnableHostedZoneDnssecRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("hostedzone"))
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.hostedZoneId.toString()))
        // This differs from the disable closure's path only in this final literal.
        encodedSegments.add(PercentEncoding.path.encode("enable-dnssec"))
    }
}
