/*
 * Builds the path for deleting a key-signing key by appending four encoded segments to the given
 * list: two fixed literals, the hosted zone id, then the key's name.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DeleteKeySigningKeyRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteKeySigningKeyOperationPathClosure(private val input: DeleteKeySigningKeyRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        encodedSegments.add(PercentEncoding.path.encode("keysigningkey"))
        // The zone id must be added before the name; swapping these two adds would put each value
        // in the other's place in the path.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.hostedZoneId.toString()))
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.name.toString()))
    }
}
