/*
 * Appends the encoded path segments for deleting a traffic policy instance to the supplied list,
 * keeping any existing entries ahead of them: two fixed literals, then the instance id.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteTrafficPolicyInstanceRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteTrafficPolicyInstanceOperationPathClosure(private val input: DeleteTrafficPolicyInstanceRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("trafficpolicyinstance"))
        // The request value is label-encoded, whereas the literals above use path encoding.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.id.toString()))
    }
}
