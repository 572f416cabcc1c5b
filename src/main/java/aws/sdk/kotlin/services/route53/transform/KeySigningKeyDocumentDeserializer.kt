/*
 * Reads one KeySigningKey XML element from a Deserializer and returns a KeySigningKey model. A
 * field descriptor is made for each child element and registered in an object descriptor that also
 * fixes the element name and namespace. deserializeStruct then walks the child elements, and each
 * value is routed by its descriptor index to the matching builder property. Timestamps arrive as
 * ISO 8601 text and are converted to Instant, integers are read directly, and unknown elements are
 * skipped. The builder is finalized with correctErrors and then built.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.KeySigningKey
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
internal fun deserializeKeySigningKeyDocument(deserializer: Deserializer): KeySigningKey {
    val builder = KeySigningKey.Builder()
    // Descriptors are rebuilt on every call. The dispatch below compares field indexes against
    // these descriptors, so adding an element needs both a descriptor here and a matching field()
    // entry in OBJ_DESCRIPTOR.
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreatedDate"))
    val DNSKEYRECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DNSKEYRecord"))
    val DSRECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DSRecord"))
    val DIGESTALGORITHMMNEMONIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DigestAlgorithmMnemonic"))
    val DIGESTALGORITHMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("DigestAlgorithmType"))
    val DIGESTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DigestValue"))
    val FLAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Flag"))
    val KEYTAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("KeyTag"))
    val KMSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KmsArn"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val PUBLICKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PublicKey"))
    val SIGNINGALGORITHMMNEMONIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SigningAlgorithmMnemonic"))
    val SIGNINGALGORITHMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("SigningAlgorithmType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StatusMessage"))
    // The element name and namespace traits say which XML element this struct maps to. Each
    // field() call registers one child element the loop can recognise.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("KeySigningKey"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CREATEDDATE_DESCRIPTOR)
        field(DNSKEYRECORD_DESCRIPTOR)
        field(DSRECORD_DESCRIPTOR)
        field(DIGESTALGORITHMMNEMONIC_DESCRIPTOR)
        field(DIGESTALGORITHMTYPE_DESCRIPTOR)
        field(DIGESTVALUE_DESCRIPTOR)
        field(FLAG_DESCRIPTOR)
        field(KEYTAG_DESCRIPTOR)
        field(KMSARN_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PUBLICKEY_DESCRIPTOR)
        field(SIGNINGALGORITHMMNEMONIC_DESCRIPTOR)
        field(SIGNINGALGORITHMTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop from inside the when.
        loop@while (true) {
            // A field matched twice simply overwrites the earlier builder value. An element that
            // never appears leaves its property at the builder's default.
            when (findNextFieldIndex()) {
                // The timestamp is read as a string and parsed with Instant.fromIso8601.
                // LastModifiedDate below follows the same path.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = Instant.fromIso8601(deserializeString())
                DNSKEYRECORD_DESCRIPTOR.index -> builder.dnskeyRecord = deserializeString()
                DSRECORD_DESCRIPTOR.index -> builder.dsRecord = deserializeString()
                DIGESTALGORITHMMNEMONIC_DESCRIPTOR.index -> builder.digestAlgorithmMnemonic = deserializeString()
                // Integer-kinded fields use deserializeInt rather than string parsing.
                DIGESTALGORITHMTYPE_DESCRIPTOR.index -> builder.digestAlgorithmType = deserializeInt()
                DIGESTVALUE_DESCRIPTOR.index -> builder.digestValue = deserializeString()
                FLAG_DESCRIPTOR.index -> builder.flag = deserializeInt()
                KEYTAG_DESCRIPTOR.index -> builder.keyTag = deserializeInt()
                KMSARN_DESCRIPTOR.index -> builder.kmsArn = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = Instant.fromIso8601(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PUBLICKEY_DESCRIPTOR.index -> builder.publicKey = deserializeString()
                SIGNINGALGORITHMMNEMONIC_DESCRIPTOR.index -> builder.signingAlgorithmMnemonic = deserializeString()
                SIGNINGALGORITHMTYPE_DESCRIPTOR.index -> builder.signingAlgorithmType = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // A null index means the struct has no more children, which ends the loop. Any
                // index not listed falls to the else branch, which skips that element's value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // Runs only after every field has been read, so it sees the builder's final state just before
    // build.
    builder.correctErrors()
    return builder.build()
}
