/*
 * Builds a CidrCollection from the child tags of the reader it is given: Id, Arn and Name are
 * copied as text, Version is parsed as a long, and any other tag is skipped.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CidrCollection
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeCidrCollectionDocument(reader: XmlTagReader): CidrCollection {
        val builder = CidrCollection.Builder()

        while (true) {
            val curr = reader.nextTag() ?: break
            // Version text such as "3" becomes 3L; text that is missing or not a number raises
            // DeserializationException with the failure as its cause.
            when(curr.tagName) {
                "Id" -> builder.id = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#UUID`)", it) }
                "Arn" -> builder.arn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#ARN`)", it) }
                "Name" -> builder.name = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#CollectionName`)", it) }
                "Version" -> builder.version = curr.tryData().parseLong().getOrElse { throw DeserializationException("expected (long: `com.amazonaws.route53#CollectionVersion`)", it) }
            }
            // Dropping every child, matched or not, skips unknown tags whole; a repeated tag
            // replaces the earlier value.
            curr.drop()
        }

        builder.correctErrors()
        return builder.build()
    
}
