/*
 * Builds one KeySigningKey from the XML element the given reader sits on, reading each known child
 * tag into the matching builder field. Each value is converted as its type needs: strings are kept
 * as they are, integer fields go through parseInt, and the two date fields go through ISO 8601
 * parsing. Unknown children are skipped, and absent ones leave their fields unset.
 * deserializeKeySigningKeysShape calls this once per list member.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.KeySigningKey
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The reader must already be scoped to a single key element. nextTag returns null at the element's
 * end, which ends the loop.
 */
internal fun deserializeKeySigningKeyDocument(reader: XmlTagReader): KeySigningKey {
    val builder = KeySigningKey.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // For integer fields, text such as 12 becomes the Int 12, while text such as abc fails
        // parseInt and raises the matching expected-integer message. Timestamps are parsed inside
        // mapCatching, so an exception from fromIso8601 becomes a failed Result and follows the
        // same error path.
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyName`)" }
            "KmsArn" -> builder.kmsArn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyString`)" }
            "Flag" -> builder.flag = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#SigningKeyInteger`)" }
            "SigningAlgorithmMnemonic" -> builder.signingAlgorithmMnemonic = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyString`)" }
            "SigningAlgorithmType" -> builder.signingAlgorithmType = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#SigningKeyInteger`)" }
            "DigestAlgorithmMnemonic" -> builder.digestAlgorithmMnemonic = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyString`)" }
            "DigestAlgorithmType" -> builder.digestAlgorithmType = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#SigningKeyInteger`)" }
            "KeyTag" -> builder.keyTag = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#SigningKeyTag`)" }
            "DigestValue" -> builder.digestValue = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyString`)" }
            "PublicKey" -> builder.publicKey = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyString`)" }
            "DSRecord" -> builder.dsRecord = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyString`)" }
            "DNSKEYRecord" -> builder.dnskeyRecord = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyString`)" }
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyStatus`)" }
            "StatusMessage" -> builder.statusMessage = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#SigningKeyStatusMessage`)" }
            "CreatedDate" -> builder.createdDate = curr.tryData().mapCatching { Instant.fromIso8601(it) }.getOrDeserializeErr { "expected (timestamp: `com.amazonaws.route53#TimeStamp`)" }
            "LastModifiedDate" -> builder.lastModifiedDate = curr.tryData().mapCatching { Instant.fromIso8601(it) }.getOrDeserializeErr { "expected (timestamp: `com.amazonaws.route53#TimeStamp`)" }
        }
        // Dropping the tag discards any nested content left unread, so the next sibling is
        // reached.
        curr.drop()
    }
    // Runs only after the loop, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}
