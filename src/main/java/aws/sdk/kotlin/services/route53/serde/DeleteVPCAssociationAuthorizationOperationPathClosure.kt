/*
 * Appends the segments for removing a VPC association authorization: two fixed prefix literals,
 * the hosted zone id, and then a trailing fixed action literal.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteVpcAssociationAuthorizationRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteVPCAssociationAuthorizationOperationPathClosure(private val input: DeleteVpcAssociationAuthorizationRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("hostedzone"))
        // Here the label sits between literals, so the order of the four adds determines where the
        // zone id lands in the path.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.hostedZoneId.toString()))
        encodedSegments.add(PercentEncoding.path.encode("deauthorizevpcassociation"))
    }
}
