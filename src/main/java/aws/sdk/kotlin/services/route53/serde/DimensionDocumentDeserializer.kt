/*
 * Reads one Dimension element from XML into a Dimension, filling the builder from its Name and
 * Value child tags as strings, then calling correctErrors and build.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Dimension
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDimensionDocument(reader: XmlTagReader): Dimension {
    val builder = Dimension.Builder()
    while (true) {
        // nextTag gives null once no child tags remain, which ends the loop; tags other than Name
        // and Value are skipped.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#DimensionField`)" }
            "Value" -> builder.value = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#DimensionField`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
