/*
 * Builds one CidrBlockSummary from the child tags of the reader it is given, copying the text of
 * CidrBlock and LocationName into a builder and ignoring any other tag.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrBlockSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeCidrBlockSummaryDocument(reader: XmlTagReader): CidrBlockSummary {
        val builder = CidrBlockSummary.Builder()

        while (true) {
            val curr = reader.nextTag() ?: break
            when(curr.tagName) {
                "CidrBlock" -> builder.cidrBlock = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#Cidr`)", it) }
                "LocationName" -> builder.locationName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#CidrLocationNameDefaultNotAllowed`)", it) }
            }
            // Runs for matched and unmatched tags alike, so an unknown child is skipped whole; a
            // repeated CidrBlock or LocationName tag overwrites the earlier value.
            curr.drop()
        }

        builder.correctErrors()
        return builder.build()
    
}
