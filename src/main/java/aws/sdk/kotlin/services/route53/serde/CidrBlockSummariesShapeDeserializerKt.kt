/*
 * Reads a run of sibling XML tags into a list of CidrBlockSummary, handing each "member" tag to
 * the single-summary parser and skipping tags with any other name, so an input with no member tags
 * gives an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrBlockSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeCidrBlockSummariesShape(reader: XmlTagReader): List<CidrBlockSummary> {
    val result = mutableListOf<CidrBlockSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when(curr.tagName) {
            "member"-> { 
                    result.add(deserializeCidrBlockSummaryDocument(curr))
                }
        }
        curr.drop()
    }
    return result
}
