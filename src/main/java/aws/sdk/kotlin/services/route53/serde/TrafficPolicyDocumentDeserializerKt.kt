/*
 * Builds a TrafficPolicy from an XML reader positioned on its element. Child tags are read one at
 * a time until nextTag returns null. Known names set the matching builder field, with Version
 * converted to Int and Type passed through RrType.fromValue, while unknown names are skipped. Any
 * field that fails to read is rethrown as a DeserializationException naming the expected shape,
 * and the filled builder is corrected and built at the end.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.RrType
import aws.sdk.kotlin.services.route53.model.TrafficPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeTrafficPolicyDocument(reader: XmlTagReader): TrafficPolicy {
    val builder = TrafficPolicy.Builder()
while (true) {
    // A null from nextTag means the element has no more children, which ends the loop.
    val tag = reader.nextTag() ?: break
    when (tag.tagName) {
        "Id" -> {
            builder.id = runCatching { tag.tryData().getOrThrow() }.getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#TrafficPolicyId`)", it)} 
        }
        "Version" -> {
            // parseInt fails on non-numeric text such as "v2", so that case reports an expected
            // integer.
            builder.version = runCatching { tag.tryData().parseInt().getOrThrow() }.getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.route53#TrafficPolicyVersion`)", it)} 
        }
        "Name" -> {
            builder.name = runCatching { tag.tryData().getOrThrow() }.getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#TrafficPolicyName`)", it)} 
        }
        "Type" -> {
            // enum - <com.amazonaws.route53#RRType> 
            builder.type = runCatching { RrType.fromValue(tag.tryData().getOrThrow()) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.route53#RRType`)", it)} 
        }
        "Document" -> {
            builder.document = runCatching { tag.tryData().getOrThrow() }.getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#TrafficPolicyDocument`)", it)} 
        }
        "Comment" -> {
            builder.comment = runCatching { tag.tryData().getOrThrow() }.getOrElse { throw DeserializationException("expected (string: `com.amazonaws.route53#TrafficPolicyComment`)", it)} 
        }
        else -> {}
    }
    tag.drop()
}

    builder.correctErrors()
    return builder.build()
    
}
