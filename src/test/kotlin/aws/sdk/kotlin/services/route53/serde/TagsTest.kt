/*
 * Checks the Route 53 tag serializers and deserializers as round trips. Each test builds a request
 * with the model builder DSL, serializes it, and asserts its method, path, headers and exact XML
 * body. It then feeds a canned XML reply through the matching deserializer and checks the model
 * that comes back. The last test covers the edge cases: a missing path label makes serialize throw
 * IllegalArgumentException, and an unrecognized resource type is kept as SdkUnknown.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.route53.model.ListTagsForResourcesRequest
import aws.sdk.kotlin.services.route53.model.TagResourceType
import aws.smithy.kotlin.runtime.http.HttpMethod
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Tags.
 */
class TagsTest {
    @Test
    fun listTagsForResourcePutsTypeAndIdInThePathAndReadsTheTagSet() {
        val request = ListTagsForResourceOperationSerializer().serialize(context, ListTagsForResourceRequest {
            resourceType = TagResourceType.Healthcheck
            resourceId = "HC/1"
        })
        assertEquals(HttpMethod.GET, request.method)
        // The id "HC/1" goes into the path as one escaped segment, "HC%2F1", so its slash can't
        // add a path level; the type goes in as lowercase text.
        assertEquals("/2013-04-01/tags/healthcheck/HC%2F1", request.url.toString())
        // A GET carries no body at all, so bodyText() must be null rather than an empty string.
        assertNull(request.bodyText())

        val response = ListTagsForResourceOperationDeserializer().deserialize(context, call(), xml("""
            <ListTagsForResourceResponse xmlns="$NS">
              <ResourceTagSet>
                <ResourceType>healthcheck</ResourceType><ResourceId>HC1</ResourceId>
                <Tags><Tag><Key>env</Key><Value>prod</Value></Tag><Tag><Key>flag</Key></Tag></Tags>
              </ResourceTagSet>
            </ListTagsForResourceResponse>"""))
        val set = response.resourceTagSet
        assertEquals(TagResourceType.Healthcheck, set.resourceType)
        assertEquals("HC1", set.resourceId)
        // A Tag with no Value element reads back with a null value, not an empty string, and tags
        // keep the order they have in the reply.
        assertEquals(listOf("env" to "prod", "flag" to null), set.tags?.map { it.key to it.value })
    }

    @Test
    fun listTagsForResourcesPostsTheIdsAndReadsEachTagSet() {
        val request = ListTagsForResourcesOperationSerializer().serialize(context, ListTagsForResourcesRequest {
            resourceType = TagResourceType.Hostedzone
            resourceIds = listOf("Z1", "Z2")
        })
        assertEquals(HttpMethod.POST, request.method)
        // Only the type is a path label here; the ids go in the body, one ResourceId element per
        // id, in list order.
        assertEquals("/2013-04-01/tags/hostedzone", request.url.toString())
        assertEquals("application/xml", request.headers["Content-Type"])
        assertEquals(
            """<ListTagsForResourcesRequest xmlns="$NS"><ResourceIds><ResourceId>Z1</ResourceId><ResourceId>Z2</ResourceId></ResourceIds></ListTagsForResourcesRequest>""",
            request.bodyText(),
        )

        val response = ListTagsForResourcesOperationDeserializer().deserialize(context, call(), xml("""
            <ListTagsForResourcesResponse xmlns="$NS">
              <ResourceTagSets>
                <ResourceTagSet><ResourceType>hostedzone</ResourceType><ResourceId>Z1</ResourceId><Tags><Tag><Key>k</Key><Value>v</Value></Tag></Tags></ResourceTagSet>
                <ResourceTagSet><ResourceType>hostedzone</ResourceType><ResourceId>Z2</ResourceId></ResourceTagSet>
              </ResourceTagSets>
            </ListTagsForResourcesResponse>"""))
        assertEquals(listOf("Z1", "Z2"), response.resourceTagSets.map { it.resourceId })
        assertEquals(TagResourceType.Hostedzone, response.resourceTagSets[0].resourceType)
        assertEquals(listOf("k" to "v"), response.resourceTagSets[0].tags?.map { it.key to it.value })
        // A ResourceTagSet with no Tags element gives null tags, not an empty list.
        assertNull(response.resourceTagSets[1].tags)
    }

    @Test
    fun tagsRejectMissingPathLabelsAndKeepAnUnknownResourceType() {
        assertThrows<IllegalArgumentException> {
            // resourceId is left unset, so a required path label is missing and serialize must
            // throw IllegalArgumentException.
            ListTagsForResourceOperationSerializer().serialize(context, ListTagsForResourceRequest { resourceType = TagResourceType.Hostedzone })
        }
        assertThrows<IllegalArgumentException> {
            // Here resourceType, this operation's only path label, is the member left unset.
            ListTagsForResourcesOperationSerializer().serialize(context, ListTagsForResourcesRequest { resourceIds = listOf("Z1") })
        }
        val response = ListTagsForResourceOperationDeserializer().deserialize(context, call(), xml("""
            <ListTagsForResourceResponse><ResourceTagSet><ResourceType>vpc</ResourceType></ResourceTagSet></ListTagsForResourceResponse>"""))
        // A type the enum doesn't know, vpc, is kept as SdkUnknown carrying the raw text rather
        // than failing the read.
        assertEquals(TagResourceType.SdkUnknown("vpc"), response.resourceTagSet.resourceType)
    }
}
