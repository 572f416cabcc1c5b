/*
 * Appends the encoded path for looking up a change to the given list: two fixed literals followed
 * by the change id.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetChangeRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetChangeOperationPathClosure(private val input: GetChangeRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("change"))
        // The id is converted with toString and label-encoded, which keeps it distinct from the
        // path-encoded literals.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.id.toString()))
    }
}
