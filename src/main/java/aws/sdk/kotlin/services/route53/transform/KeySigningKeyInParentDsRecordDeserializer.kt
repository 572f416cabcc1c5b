/*
 * Turns the HTTP response of a failed Route 53 call into a KeySigningKeyInParentDsRecord error
 * model. The HttpDeserialize implementation reads the whole response body. If there is a body, it
 * hands the bytes to a parser for the XML Error element, which copies the message into the shared
 * builder. The builder is then finalized and built.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.KeySigningKeyInParentDsRecord
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlAliasName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
internal class KeySigningKeyInParentDsRecordDeserializer : HttpDeserialize<KeySigningKeyInParentDsRecord> {
    /**
     * The function is suspend because reading the full body with readAll suspends.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): KeySigningKeyInParentDsRecord {
        val response = call.response
        val builder = KeySigningKeyInParentDsRecord.Builder()
        
        // the response body carries the error document
        val payload = response.body.readAll()
        // With no body, the builder is built with no message set.
        if (payload != null) {
            deserializeKeySigningKeyInParentDsRecordError(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the caller's builder in place and returns nothing, so the caller must build afterwards.
 */
internal fun deserializeKeySigningKeyInParentDsRecordError(builder: KeySigningKeyInParentDsRecord.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Accepts the element as either "message" or "Message".
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"), XmlAliasName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        // Marks this descriptor as describing an XML error document rather than a plain struct.
        trait(XmlError)
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only the message is kept. Other children of Error go to skipValue.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
