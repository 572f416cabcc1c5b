/*
 * Builds a CidrRoutingConfig from the child elements of an XML reader already positioned on that
 * structure, copying the CollectionId and LocationName text into the builder and skipping unknown
 * tags.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrRoutingConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeCidrRoutingConfigDocument(reader: XmlTagReader): CidrRoutingConfig {
    val builder = CidrRoutingConfig.Builder()
    loop@ while (true) {
        val curr = reader.nextTag() ?: break@loop
        when {
            // Text that cannot be read as data fails the whole parse with a
            // DeserializationException naming the expected shape.
            curr.tagName == "CollectionId" -> builder.collectionId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#UUID`)", it) }
            curr.tagName == "LocationName" -> builder.locationName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#CidrLocationNameDefaultAllowed`)", it) }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
