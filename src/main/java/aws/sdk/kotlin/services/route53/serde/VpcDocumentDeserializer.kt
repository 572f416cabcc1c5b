/*
 * Reads one Vpc from its VPCRegion and VPCId children, then builds it after correctErrors. Other
 * child tags are skipped by drop.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Vpc
import aws.sdk.kotlin.services.route53.model.VpcRegion
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeVpcDocument(reader: XmlTagReader): Vpc {
    val builder = Vpc.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "VPCRegion" -> builder.vpcRegion = curr.tryData().mapCatching { VpcRegion.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#VPCRegion`)" }
            "VPCId" -> builder.vpcId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#VPCId`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
