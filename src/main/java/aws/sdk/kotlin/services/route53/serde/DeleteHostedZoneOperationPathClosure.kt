/*
 * Appends the percent-encoded path segments for deleting a hosted zone to the end of the supplied
 * list: two fixed literals followed by the zone id.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteHostedZoneRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteHostedZoneOperationPathClosure(private val input: DeleteHostedZoneRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("hostedzone"))
        // The only value taken from the request; it is label-encoded, unlike the literals before
        // it.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.id.toString()))
    }
}
