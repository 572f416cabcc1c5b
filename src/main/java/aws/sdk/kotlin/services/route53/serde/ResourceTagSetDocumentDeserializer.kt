/*
 * Reads one ResourceTagSet by walking its child tags. ResourceType is parsed into a
 * TagResourceType, ResourceId is copied as text, and Tags is passed to deserializeTagListShape,
 * which reads the nested Tag elements.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ResourceTagSet
import aws.sdk.kotlin.services.route53.model.TagResourceType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeResourceTagSetDocument(reader: XmlTagReader): ResourceTagSet {
    val builder = ResourceTagSet.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ResourceType" -> builder.resourceType = curr.tryData().mapCatching { TagResourceType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.route53#TagResourceType`)" }
            "ResourceId" -> builder.resourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#TagResourceId`)" }
            "Tags" -> builder.tags = deserializeTagListShape(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
