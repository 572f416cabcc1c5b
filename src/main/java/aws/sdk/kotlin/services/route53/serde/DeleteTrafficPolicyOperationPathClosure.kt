/*
 * Appends four encoded segments for deleting one version of a traffic policy: two fixed literals,
 * then the policy id, then the version, each added to the end of the given list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteTrafficPolicyRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteTrafficPolicyOperationPathClosure(private val input: DeleteTrafficPolicyRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("trafficpolicy"))
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.id.toString()))
        // The version follows the id; both are turned into text with toString before label
        // encoding.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.version.toString()))
    }
}
