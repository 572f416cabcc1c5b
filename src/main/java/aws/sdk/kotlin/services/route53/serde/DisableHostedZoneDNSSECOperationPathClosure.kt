/*
 * Appends the encoded path for disabling DNSSEC on a hosted zone: two fixed literals, the zone id,
 * and then a fixed action literal, all added to the end of the list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DisableHostedZoneDnssecRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DisableHostedZoneDNSSECOperationPathClosure(private val input: DisableHostedZoneDnssecRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("hostedzone"))
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.hostedZoneId.toString()))
        // This action literal must come after the zone id, so it is appended last.
        encodedSegments.add(PercentEncoding.path.encode("disable-dnssec"))
    }
}
