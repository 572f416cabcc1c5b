/*
 * Exercises the Route 53 traffic-policy serializers, deserializers and one path closure. Each test
 * serializes a DSL-built request and asserts its method, URL and exact XML body, then deserializes
 * a canned reply and checks the resulting model. The tests pin down XML escaping in both
 * directions and percent-encoding of ids in paths and query strings. They also check that a
 * created policy's location comes from the Location header. Finally, they cover the exceptions
 * raised for a missing version label and for a non-numeric Version element.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyRequest
import aws.sdk.kotlin.services.route53.model.DeleteTrafficPolicyRequest
import aws.sdk.kotlin.services.route53.model.ListTrafficPoliciesRequest
import aws.sdk.kotlin.services.route53.model.RrType
import aws.sdk.kotlin.services.route53.model.UpdateTrafficPolicyCommentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Traffic policies.
 */
class TrafficPoliciesTest {
    @Test
    fun createTrafficPolicyPostsTheDocumentAndReadsThePolicyAndLocation() {
        val request = CreateTrafficPolicyOperationSerializer().serialize(context, CreateTrafficPolicyRequest {
            name = "web"
            // The < in the document is there to test XML escaping: it must go out as &lt; and come
            // back as <.
            document = """{"RecordType":"A","Note":"a<b"}"""
            comment = "first"
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/2013-04-01/trafficpolicy", request.url.toString())
        assertEquals("application/xml", request.headers["Content-Type"])
        // Body elements come out as Comment, Document, Name, which is alphabetical order and not
        // the order the builder set them in. The comparison is on the exact string, so any change
        // to element order or whitespace fails it.
        assertEquals(
            """<CreateTrafficPolicyRequest xmlns="$NS"><Comment>first</Comment>""" +
                """<Document>{"RecordType":"A","Note":"a&lt;b"}</Document><Name>web</Name></CreateTrafficPolicyRequest>""",
            request.bodyText(),
        )

        val response = CreateTrafficPolicyOperationDeserializer().deserialize(
            context,
            call(201, "Location" to "https://route53.example/2013-04-01/trafficpolicy/tp-1/1"),
            xml("""
                <CreateTrafficPolicyResponse xmlns="$NS">
                  <TrafficPolicy>
                    <Id>tp-1</Id><Version>1</Version><Name>web</Name><Type>A</Type>
                    <Document>{"RecordType":"A","Note":"a&lt;b"}</Document>
                  </TrafficPolicy>
                </CreateTrafficPolicyResponse>"""),
        )
        assertEquals("https://route53.example/2013-04-01/trafficpolicy/tp-1/1", response.location)
        val policy = response.trafficPolicy
        assertEquals(listOf("tp-1", "web"), listOf(policy.id, policy.name))
        assertEquals(1, policy.version)
        assertEquals(RrType.A, policy.type)
        // The &lt; in the reply's Document decodes back to <, matching the text that was sent.
        assertEquals("""{"RecordType":"A","Note":"a<b"}""", policy.document)
        // The reply has no Comment element, which leaves comment null.
        assertNull(policy.comment)
    }

    @Test
    fun listTrafficPoliciesSendsMarkerAndMaxItemsAndReadsTheSummaries() {
        val request = ListTrafficPoliciesOperationSerializer().serialize(context, ListTrafficPoliciesRequest {
            maxItems = 2
            trafficPolicyIdMarker = "tp/0"
        })
        assertEquals(HttpMethod.GET, request.method)
        // Query parameters use the lowercase names maxitems and trafficpolicyid, in that order,
        // and the marker "tp/0" is percent-encoded to "tp%2F0".
        assertEquals("/2013-04-01/trafficpolicies?maxitems=2&trafficpolicyid=tp%2F0", request.url.toString())

        val response = ListTrafficPoliciesOperationDeserializer().deserialize(context, call(), xml("""
            <ListTrafficPoliciesResponse xmlns="$NS">
              <TrafficPolicySummaries>
                <TrafficPolicySummary><Id>tp-1</Id><Name>web</Name><Type>A</Type><LatestVersion>3</LatestVersion><TrafficPolicyCount>3</TrafficPolicyCount></TrafficPolicySummary>
                <TrafficPolicySummary><Id>tp-2</Id><Name>mail</Name><Type>MX</Type><LatestVersion>1</LatestVersion><TrafficPolicyCount>2</TrafficPolicyCount></TrafficPolicySummary>
              </TrafficPolicySummaries>
              <IsTruncated>true</IsTruncated><TrafficPolicyIdMarker>tp-3</TrafficPolicyIdMarker><MaxItems>2</MaxItems>
            </ListTrafficPoliciesResponse>"""))
        val summaries = response.trafficPolicySummaries
        assertEquals(listOf("tp-1", "tp-2"), summaries.map { it.id })
        assertEquals(listOf(RrType.A, RrType.Mx), summaries.map { it.type })
        assertEquals(listOf(3 to 3, 1 to 2), summaries.map { it.latestVersion to it.trafficPolicyCount })
        // The IsTruncated element maps to the member named truncated.
        assertEquals(true, response.truncated)
        assertEquals("tp-3", response.trafficPolicyIdMarker)
        assertEquals(2, response.maxItems)
    }

    @Test
    fun updateTrafficPolicyCommentPostsToIdAndVersionAndReadsThePolicy() {
        val request = UpdateTrafficPolicyCommentOperationSerializer().serialize(context, UpdateTrafficPolicyCommentRequest {
            id = "tp/1"
            version = 3
            comment = "a & b"
        })
        assertEquals(HttpMethod.POST, request.method)
        // Both labels go into the path, id first and then version: "tp/1" becomes the single
        // segment "tp%2F1" and 3 becomes "3". Only Comment stays in the body.
        assertEquals("/2013-04-01/trafficpolicy/tp%2F1/3", request.url.toString())
        // The & in "a & b" must be written as &amp; for the body to stay well-formed XML.
        assertEquals(
            """<UpdateTrafficPolicyCommentRequest xmlns="$NS"><Comment>a &amp; b</Comment></UpdateTrafficPolicyCommentRequest>""",
            request.bodyText(),
        )

        val response = UpdateTrafficPolicyCommentOperationDeserializer().deserialize(context, call(), xml("""
            <UpdateTrafficPolicyCommentResponse xmlns="$NS">
              <TrafficPolicy>
                <Id>tp-1</Id><Version>3</Version><Name>web</Name><Type>AAAA</Type><Document>{}</Document><Comment>a &amp; b</Comment>
              </TrafficPolicy>
            </UpdateTrafficPolicyCommentResponse>"""))
        val policy = response.trafficPolicy!!
        // Reading &amp; back yields a plain & in comment.
        assertEquals(listOf("tp-1", "web", "{}", "a & b"), listOf(policy.id, policy.name, policy.document, policy.comment))
        assertEquals(3, policy.version)
        assertEquals(RrType.Aaaa, policy.type)
    }

    @Test
    fun deleteTrafficPolicyClosurePutsIdThenVersion() {
        assertEquals(
            listOf("2013-04-01", "trafficpolicy", "tp%20a", "2"),
            segments(DeleteTrafficPolicyOperationPathClosure(DeleteTrafficPolicyRequest {
                id = "tp a"
                version = 2
            })),
        )
    }

    @Test
    fun trafficPoliciesRejectAMissingVersionAndANonNumericOne() {
        assertThrows<IllegalArgumentException> {
            // No version is set, and since version is a path label, serializing must throw
            // IllegalArgumentException.
            UpdateTrafficPolicyCommentOperationSerializer().serialize(context, UpdateTrafficPolicyCommentRequest { id = "tp-1" })
        }
        assertThrows<DeserializationException> {
            UpdateTrafficPolicyCommentOperationDeserializer().deserialize(context, call(), xml("""
                <UpdateTrafficPolicyCommentResponse><TrafficPolicy><Version>v2</Version></TrafficPolicy></UpdateTrafficPolicyCommentResponse>"""))
        }
    }
}
