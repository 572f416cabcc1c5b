/*
 * Turns each VPC child into a Vpc through deserializeVpcDocument, keeping document order. Other
 * children are dropped, and no matches give an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Vpc
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeVpCsShape(reader: XmlTagReader): List<Vpc> {
    val result = mutableListOf<Vpc>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "VPC") {
            result.add(deserializeVpcDocument(curr))
        }
        curr.drop()
    }
    return result
}
