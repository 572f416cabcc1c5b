/*
 * Appends the encoded path segments for deleting a reusable delegation set to the given list: two
 * fixed literals followed by the delegation set id.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteReusableDelegationSetRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteReusableDelegationSetOperationPathClosure(private val input: DeleteReusableDelegationSetRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("delegationset"))
        // The id is converted with toString and then label-encoded, like every request-derived
        // segment here.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.id.toString()))
    }
}
