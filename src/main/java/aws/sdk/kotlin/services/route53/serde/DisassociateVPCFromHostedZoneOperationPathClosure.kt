/*
 * Appends the encoded path for disassociating a VPC from a hosted zone: two fixed literals, the
 * zone id, and then a trailing fixed action literal.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DisassociateVpcFromHostedZoneRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DisassociateVPCFromHostedZoneOperationPathClosure(private val input: DisassociateVpcFromHostedZoneRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("hostedzone"))
        // The zone id is label-encoded; the literals on either side of it use path encoding.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.hostedZoneId.toString()))
        encodedSegments.add(PercentEncoding.path.encode("disassociatevpc"))
    }
}
