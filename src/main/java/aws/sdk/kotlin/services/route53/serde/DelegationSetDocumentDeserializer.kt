/*
 * Reads a DelegationSet element from XML into a builder and sets Id, CallerReference and
 * NameServers. The name-server list is handed to a nested list reader. correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.DelegationSet
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDelegationSetDocument(reader: XmlTagReader): DelegationSet {
    val builder = DelegationSet.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Id" -> builder.id = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourceId`)" }
            "CallerReference" -> builder.callerReference = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#Nonce`)" }
            "NameServers" -> builder.nameServers = deserializeDelegationSetNameServersShape(curr)
        }
        // After the nested read, drop skips anything the list reader left behind.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
