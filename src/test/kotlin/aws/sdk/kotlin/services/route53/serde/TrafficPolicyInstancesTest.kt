/*
 * Covers the Route 53 traffic-policy-instance serde. Serializers are checked for method, URL,
 * Content-Type and the exact XML body, and deserializers for every member they read from a canned
 * reply. Two path closures are checked for their encoded segments. Several cases pin down behavior
 * on incomplete or odd replies: missing string members default to empty strings, and an unknown
 * sibling element is skipped. An unrecognized record type becomes SdkUnknown, while non-numeric or
 * fractional numbers raise DeserializationException.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateTrafficPolicyInstanceRequest
import aws.sdk.kotlin.services.route53.model.DeleteTrafficPolicyInstanceRequest
import aws.sdk.kotlin.services.route53.model.GetTrafficPolicyInstanceCountRequest
import aws.sdk.kotlin.services.route53.model.RrType
import aws.sdk.kotlin.services.route53.model.UpdateTrafficPolicyInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Traffic policy instances.
 */
class TrafficPolicyInstancesTest {
    @Test
    fun createTrafficPolicyInstancePostsEveryMemberInTheBody() {
        val request = CreateTrafficPolicyInstanceOperationSerializer().serialize(context, CreateTrafficPolicyInstanceRequest {
            hostedZoneId = "Z1"
            name = "www.example.com."
            ttl = 300L
            trafficPolicyId = "tp-1"
            trafficPolicyVersion = 2
        })
        assertEquals(HttpMethod.POST, request.method)
        // Create takes no path label, so hostedZoneId and the other four members all go in the
        // body.
        assertEquals("/2013-04-01/trafficpolicyinstance", request.url.toString())
        assertEquals("application/xml", request.headers["Content-Type"])
        // Elements appear in alphabetical order: HostedZoneId, Name, TTL, TrafficPolicyId,
        // TrafficPolicyVersion. The ttl is a Long (300L) and is written as plain digits.
        assertEquals(
            """<CreateTrafficPolicyInstanceRequest xmlns="$NS"><HostedZoneId>Z1</HostedZoneId><Name>www.example.com.</Name>""" +
                "<TTL>300</TTL><TrafficPolicyId>tp-1</TrafficPolicyId><TrafficPolicyVersion>2</TrafficPolicyVersion></CreateTrafficPolicyInstanceRequest>",
            request.bodyText(),
        )
    }

    @Test
    fun getTrafficPolicyInstanceReadsEveryMemberAndDefaultsAMissingOne() {
        val response = GetTrafficPolicyInstanceOperationDeserializer().deserialize(context, call(), xml("""
            <GetTrafficPolicyInstanceResponse xmlns="$NS">
              <TrafficPolicyInstance>
                <Id>tpi-1</Id><HostedZoneId>Z1</HostedZoneId><Name>www.example.com.</Name><TTL>300</TTL>
                <State>Applied</State><TrafficPolicyId>tp-1</TrafficPolicyId>
                <TrafficPolicyVersion>3</TrafficPolicyVersion><TrafficPolicyType>AAAA</TrafficPolicyType>
              </TrafficPolicyInstance>
            </GetTrafficPolicyInstanceResponse>"""))
        val instance = response.trafficPolicyInstance
        assertEquals(listOf("tpi-1", "Z1", "www.example.com.", "Applied", "tp-1"), listOf(instance.id, instance.hostedZoneId, instance.name, instance.state, instance.trafficPolicyId))
        // TTL is read as a Long and must equal 300L, while trafficPolicyVersion is compared
        // against the Int 3.
        assertEquals(300L, instance.ttl)
        assertEquals(3, instance.trafficPolicyVersion)
        assertEquals(RrType.Aaaa, instance.trafficPolicyType)
        // The reply has no Message element, yet message comes back as the empty string, not null.
        assertEquals("", instance.message)
    }

    @Test
    fun getTrafficPolicyInstanceCountIsABareGetAndReadsTheCount() {
        // With nothing set, the request is still a bare GET to a fixed path and carries no body.
        val request = GetTrafficPolicyInstanceCountOperationSerializer().serialize(context, GetTrafficPolicyInstanceCountRequest { })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/2013-04-01/trafficpolicyinstancecount", request.url.toString())
        assertNull(request.bodyText())

        val response = GetTrafficPolicyInstanceCountOperationDeserializer().deserialize(context, call(), xml("""
            <GetTrafficPolicyInstanceCountResponse xmlns="$NS"><TrafficPolicyInstanceCount>5</TrafficPolicyInstanceCount></GetTrafficPolicyInstanceCountResponse>"""))
        assertEquals(5, response.trafficPolicyInstanceCount)
    }

    @Test
    fun listTrafficPolicyInstancesByHostedZoneReadsAPageAndItsMarkers() {
        val response = ListTrafficPolicyInstancesByHostedZoneOperationDeserializer().deserialize(context, call(), xml("""
            <ListTrafficPolicyInstancesByHostedZoneResponse xmlns="$NS">
              <TrafficPolicyInstances>
                <TrafficPolicyInstance><Id>tpi-1</Id><Name>a.example.</Name><TrafficPolicyType>A</TrafficPolicyType></TrafficPolicyInstance>
                <TrafficPolicyInstance><Id>tpi-2</Id><Name>b.example.</Name><TrafficPolicyType>CNAME</TrafficPolicyType></TrafficPolicyInstance>
              </TrafficPolicyInstances>
              <TrafficPolicyInstanceNameMarker>c.example.</TrafficPolicyInstanceNameMarker><TrafficPolicyInstanceTypeMarker>MX</TrafficPolicyInstanceTypeMarker>
              <IsTruncated>true</IsTruncated><MaxItems>2</MaxItems>
            </ListTrafficPolicyInstancesByHostedZoneResponse>"""))
        assertEquals(listOf("tpi-1", "tpi-2"), response.trafficPolicyInstances.map { it.id })
        assertEquals(listOf(RrType.A, RrType.Cname), response.trafficPolicyInstances.map { it.trafficPolicyType })
        // The second instance has no HostedZoneId element, so hostedZoneId defaults to the empty
        // string.
        assertEquals("", response.trafficPolicyInstances[1].hostedZoneId)
        // The type marker goes through the same record-type mapping as TrafficPolicyType, so MX
        // becomes RrType.Mx.
        assertEquals(RrType.Mx, response.trafficPolicyInstanceTypeMarker)
        assertEquals("c.example.", response.trafficPolicyInstanceNameMarker)
        // The IsTruncated element maps to the member named truncated.
        assertEquals(true, response.truncated)
        assertEquals(2, response.maxItems)
    }

    @Test
    fun updateTrafficPolicyInstancePostsToTheEncodedIdAndReadsTheInstance() {
        val request = UpdateTrafficPolicyInstanceOperationSerializer().serialize(context, UpdateTrafficPolicyInstanceRequest {
            id = "tpi/1"
            ttl = 60L
            trafficPolicyId = "tp-1"
            trafficPolicyVersion = 4
        })
        assertEquals(HttpMethod.POST, request.method)
        // The id is the only path label and is encoded as one segment, turning tpi/1 into tpi%2F1;
        // it does not appear in the body.
        assertEquals("/2013-04-01/trafficpolicyinstance/tpi%2F1", request.url.toString())
        // The body holds TTL, TrafficPolicyId and TrafficPolicyVersion, in that order.
        assertEquals(
            """<UpdateTrafficPolicyInstanceRequest xmlns="$NS"><TTL>60</TTL><TrafficPolicyId>tp-1</TrafficPolicyId>""" +
                "<TrafficPolicyVersion>4</TrafficPolicyVersion></UpdateTrafficPolicyInstanceRequest>",
            request.bodyText(),
        )

        val response = UpdateTrafficPolicyInstanceOperationDeserializer().deserialize(context, call(), xml("""
            <UpdateTrafficPolicyInstanceResponse xmlns="$NS">
              <Unknown><Id>ignored</Id></Unknown>
              <TrafficPolicyInstance><Id>tpi/1</Id><TTL>60</TTL><State>Creating</State><Message>busy</Message><TrafficPolicyVersion>4</TrafficPolicyVersion></TrafficPolicyInstance>
            </UpdateTrafficPolicyInstanceResponse>"""))
        val instance = response.trafficPolicyInstance!!
        // State and Message come straight from the reply text, and the id keeps its slash because
        // only path segments are encoded.
        assertEquals(listOf("tpi/1", "Creating", "busy"), listOf(instance.id, instance.state, instance.message))
        assertEquals(60L, instance.ttl)
        assertEquals(4, instance.trafficPolicyVersion)
    }

    @Test
    fun deleteTrafficPolicyInstanceClosureEncodesTheId() {
        assertEquals(
            listOf("2013-04-01", "trafficpolicyinstance", "tpi%3A1"),
            segments(DeleteTrafficPolicyInstanceOperationPathClosure(DeleteTrafficPolicyInstanceRequest { id = "tpi:1" })),
        )
    }

    @Test
    fun rejectsAMissingIdAndBadNumbersButKeepsAnUnknownType() {
        assertThrows<IllegalArgumentException> {
            // ttl is set but id is not, so the missing path label must make serialize throw
            // IllegalArgumentException.
            UpdateTrafficPolicyInstanceOperationSerializer().serialize(context, UpdateTrafficPolicyInstanceRequest { ttl = 60L })
        }
        assertThrows<DeserializationException> {
            GetTrafficPolicyInstanceOperationDeserializer().deserialize(context, call(), xml("""
                <GetTrafficPolicyInstanceResponse><TrafficPolicyInstance><TTL>soon</TTL></TrafficPolicyInstance></GetTrafficPolicyInstanceResponse>"""))
        }
        assertThrows<DeserializationException> {
            GetTrafficPolicyInstanceCountOperationDeserializer().deserialize(context, call(), xml("""
                <GetTrafficPolicyInstanceCountResponse><TrafficPolicyInstanceCount>3.5</TrafficPolicyInstanceCount></GetTrafficPolicyInstanceCountResponse>"""))
        }
        val response = GetTrafficPolicyInstanceOperationDeserializer().deserialize(context, call(), xml("""
            <GetTrafficPolicyInstanceResponse><TrafficPolicyInstance><TrafficPolicyType>ZZZ</TrafficPolicyType></TrafficPolicyInstance></GetTrafficPolicyInstanceResponse>"""))
        // An unrecognized record type, ZZZ, is kept as SdkUnknown with its raw text instead of
        // failing the read.
        assertEquals(RrType.SdkUnknown("ZZZ"), response.trafficPolicyInstance.trafficPolicyType)
    }
}
