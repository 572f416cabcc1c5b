/*
 * Collects every QueryLoggingConfig child of a list element, in document order, by handing each
 * one to deserializeQueryLoggingConfigDocument. Other children are skipped, and no matches yields
 * an empty list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.QueryLoggingConfig
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeQueryLoggingConfigsShape(reader: XmlTagReader): List<QueryLoggingConfig> {
    val result = mutableListOf<QueryLoggingConfig>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "QueryLoggingConfig") {
            result.add(deserializeQueryLoggingConfigDocument(curr))
        }
        curr.drop()
    }
    return result
}
