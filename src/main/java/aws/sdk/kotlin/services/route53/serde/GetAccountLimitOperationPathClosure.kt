/*
 * Appends the path segments for an account-limit lookup: two fixed literals, then the requested
 * limit type.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetAccountLimitRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetAccountLimitOperationPathClosure(private val input: GetAccountLimitRequest) : (MutableList<String>) -> Unit {
    override operator fun invoke(encodedSegments: MutableList<String>) {
        encodedSegments.add(PercentEncoding.path.encode("2013-04-01"))
        // The limit type is taken from the enum's value rather than from the enum object itself,
        // and it is label-encoded like other variable segments.
        encodedSegments.add(PercentEncoding.path.encode("accountlimit"))
        // The enum's wire value, e.g. MAX_HEALTH_CHECKS_BY_OWNER, is what goes into the path.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(input.type?.value.toString()))
    }
}
