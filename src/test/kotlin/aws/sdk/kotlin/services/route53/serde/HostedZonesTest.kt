/*
 * Checks the hosted-zone operations' serializers and deserializers. Requests are built with the
 * model DSL builders, and the test compares their HTTP method, URL string and body text with exact
 * expected values. Literal XML payloads then go through the matching deserializer and the test
 * asserts on the typed response. Within a test, the serializer output is checked first and the
 * deserializer second, usually with call()'s default 200 status and no headers. The helpers
 * context, call(), xml(), errorXml(), bodyText() and segments() supply the execution context, the
 * fake HTTP call, the trimmed payload bytes and the output of the path closures.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ChangeStatus
import aws.sdk.kotlin.services.route53.model.DeleteHostedZoneRequest
import aws.sdk.kotlin.services.route53.model.DeleteVpcAssociationAuthorizationRequest
import aws.sdk.kotlin.services.route53.model.DisassociateVpcFromHostedZoneRequest
import aws.sdk.kotlin.services.route53.model.GetHostedZoneCountRequest
import aws.sdk.kotlin.services.route53.model.GetHostedZoneLimitRequest
import aws.sdk.kotlin.services.route53.model.HostedZoneLimitType
import aws.sdk.kotlin.services.route53.model.HostedZoneType
import aws.sdk.kotlin.services.route53.model.ListHostedZonesByVpcRequest
import aws.sdk.kotlin.services.route53.model.ListHostedZonesRequest
import aws.sdk.kotlin.services.route53.model.PriorRequestNotComplete
import aws.sdk.kotlin.services.route53.model.UpdateHostedZoneCommentRequest
import aws.sdk.kotlin.services.route53.model.UpdateHostedZoneCommentResponse
import aws.sdk.kotlin.services.route53.model.UpdateHostedZoneFeaturesRequest
import aws.sdk.kotlin.services.route53.model.UpdateHostedZoneFeaturesResponse
import aws.sdk.kotlin.services.route53.model.VpcRegion
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Hosted zones.
 */
class HostedZonesTest {
    /**
     * Members present in the XML land in the model and absent ones stay null. The payload has
     * neither LinkedService nor a DelegationSet Id, so both read as null. VPC regions are mapped
     * from wire strings such as eu-west-1 to their enum entries.
     */
    @Test
    fun getHostedZoneReadsTheZoneItsDelegationSetAndVpcs() {
        // xml() trims the raw string's indentation before turning it into bytes, so the payload
        // begins at the root element even though the literal is indented in the source.
        val response = GetHostedZoneOperationDeserializer().deserialize(context, call(), xml("""
            <GetHostedZoneResponse xmlns="$NS">
              <HostedZone>
                <Id>/hostedzone/Z1</Id><Name>example.com.</Name><CallerReference>ref-1</CallerReference>
                <Config><Comment>main</Comment><PrivateZone>true</PrivateZone></Config>
                <ResourceRecordSetCount>4</ResourceRecordSetCount>
              </HostedZone>
              <DelegationSet><NameServers><NameServer>ns-1.example.net</NameServer><NameServer>ns-2.example.org</NameServer></NameServers></DelegationSet>
              <VPCs>
                <VPC><VPCRegion>eu-west-1</VPCRegion><VPCId>vpc-1</VPCId></VPC>
                <VPC><VPCRegion>us-east-2</VPCRegion><VPCId>vpc-2</VPCId></VPC>
              </VPCs>
            </GetHostedZoneResponse>"""))
        val zone = response.hostedZone
        assertEquals(listOf("/hostedzone/Z1", "example.com.", "ref-1"), listOf(zone.id, zone.name, zone.callerReference))
        assertEquals("main", zone.config?.comment)
        // The text true in PrivateZone is parsed into a Boolean, so the comparison is with true
        // and not with the string "true".
        assertEquals(true, zone.config?.privateZone)
        // ResourceRecordSetCount is read as a Long, so the expected value must be 4L; a boxed Int
        // 4 would not equal it in assertEquals.
        assertEquals(4L, zone.resourceRecordSetCount)
        assertNull(zone.linkedService)
        assertEquals(listOf("ns-1.example.net", "ns-2.example.org"), response.delegationSet?.nameServers)
        assertNull(response.delegationSet?.id)
        // VPC entries keep document order, so the first VPC element becomes the first pair, and
        // each region string is mapped to its VpcRegion entry.
        assertEquals(listOf(VpcRegion.EuWest1 to "vpc-1", VpcRegion.UsEast2 to "vpc-2"), response.vpCs?.map { it.vpcRegion to it.vpcId })
    }

    /**
     * A request with no members set becomes a GET to a fixed path with no query string. bodyText()
     * yields null because the body has no bytes, which shows that no payload was attached at all,
     * not merely an empty one.
     */
    @Test
    fun getHostedZoneCountIsABareGetAndReadsTheCount() {
        val request = GetHostedZoneCountOperationSerializer().serialize(context, GetHostedZoneCountRequest { })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/2013-04-01/hostedzonecount", request.url.toString())
        assertNull(request.bodyText())

        val response = GetHostedZoneCountOperationDeserializer().deserialize(
            context, call(), xml("""<GetHostedZoneCountResponse xmlns="$NS"><HostedZoneCount>12</HostedZoneCount></GetHostedZoneCountResponse>"""),
        )
        // HostedZoneCount is parsed as a Long, hence 12L.
        assertEquals(12L, response.hostedZoneCount)
    }

    @Test
    fun getHostedZoneLimitPutsZoneAndTypeInThePathAndReadsLimitAndCount() {
        // hostedZoneId and type are both path labels, and each is percent-encoded as its own
        // segment.
        val request = GetHostedZoneLimitOperationSerializer().serialize(context, GetHostedZoneLimitRequest {
            hostedZoneId = "Z1/x"
            type = HostedZoneLimitType.MaxRrsetsByZone
        })
        // The slash in Z1/x becomes %2F, so the id stays inside one path segment instead of adding
        // another. The enum type is written as its wire value, MAX_RRSETS_BY_ZONE, and not as the
        // Kotlin entry name.
        assertEquals("/2013-04-01/hostedzonelimit/Z1%2Fx/MAX_RRSETS_BY_ZONE", request.url.toString())

        val response = GetHostedZoneLimitOperationDeserializer().deserialize(context, call(), xml("""
            <GetHostedZoneLimitResponse xmlns="$NS">
              <Limit><Type>MAX_VPCS_ASSOCIATED_BY_ZONE</Type><Value>300</Value></Limit><Count>7</Count>
            </GetHostedZoneLimitResponse>"""))
        // The wire string in Limit's Type is mapped back to its HostedZoneLimitType entry. Value
        // and Count are both parsed as Longs.
        assertEquals(HostedZoneLimitType.MaxVpcsAssociatedByZone, response.limit.type)
        assertEquals(300L, response.limit.value)
        assertEquals(7L, response.count)
    }

    /**
     * Two failure cases for the same operation, one on the request side and one on the response
     * side.
     */
    @Test
    fun getHostedZoneLimitRejectsAMissingLabelAndANonNumericCount() {
        assertThrows<IllegalArgumentException> {
            // type is never set, so the second path label has no value and the serializer throws
            // IllegalArgumentException instead of building a URL with a gap in it.
            GetHostedZoneLimitOperationSerializer().serialize(context, GetHostedZoneLimitRequest { hostedZoneId = "Z1" })
        }
        assertThrows<DeserializationException> {
            GetHostedZoneLimitOperationDeserializer().deserialize(
                context, call(), xml("""<GetHostedZoneLimitResponse><Count>many</Count></GetHostedZoneLimitResponse>"""),
            )
        }
    }

    @Test
    fun listHostedZonesSendsEncodedQueryParametersAndReadsAPage() {
        // The expected URL pins both the query parameter names, which are lowercase and differ
        // from the property names, and their order.
        val request = ListHostedZonesOperationSerializer().serialize(context, ListHostedZonesRequest {
            delegationSetId = "N1"
            hostedZoneType = HostedZoneType.PrivateHostedZone
            // Query values are percent-encoded, so the space and the slash in a b/c become %20 and
            // %2F.
            marker = "a b/c"
            maxItems = 2
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals(
            "/2013-04-01/hostedzone?delegationsetid=N1&hostedzonetype=PrivateHostedZone&marker=a%20b%2Fc&maxitems=2",
            request.url.toString(),
        )

        // This is one page of results. The first zone has no LinkedService, so its linkedService
        // is null, while the second zone carries one.
        val response = ListHostedZonesOperationDeserializer().deserialize(context, call(), xml("""
            <ListHostedZonesResponse xmlns="$NS">
              <HostedZones>
                <HostedZone><Id>/hostedzone/Z1</Id><Name>a.example.</Name><CallerReference>r1</CallerReference></HostedZone>
                <HostedZone>
                  <Id>/hostedzone/Z2</Id><Name>b.example.</Name><CallerReference>r2</CallerReference>
                  <LinkedService><ServicePrincipal>svc.example</ServicePrincipal><Description>linked</Description></LinkedService>
                </HostedZone>
              </HostedZones>
              <Marker>m0</Marker><IsTruncated>true</IsTruncated><NextMarker>Z3</NextMarker><MaxItems>2</MaxItems>
            </ListHostedZonesResponse>"""))
        assertEquals(listOf("/hostedzone/Z1", "/hostedzone/Z2"), response.hostedZones.map { it.id })
        assertEquals("svc.example", response.hostedZones[1].linkedService?.servicePrincipal)
        assertEquals(listOf("m0", "Z3"), listOf(response.marker, response.nextMarker))
        // The wire element IsTruncated maps to the property truncated in this response, whereas
        // ListHostedZonesByName exposes it as isTruncated.
        assertEquals(true, response.truncated)
        // MaxItems is parsed as an Int here, so the expected value is 2 rather than 2L.
        assertEquals(2, response.maxItems)
    }

    @Test
    fun listHostedZonesByNameReadsAPageAndItsMarkers() {
        // Only the deserializer is exercised for this operation. The payload echoes DNSName but
        // not HostedZoneId, so hostedZoneId stays null while NextHostedZoneId still fills
        // nextHostedZoneId.
        val response = ListHostedZonesByNameOperationDeserializer().deserialize(context, call(), xml("""
            <ListHostedZonesByNameResponse xmlns="$NS">
              <HostedZones>
                <HostedZone><Id>/hostedzone/Z1</Id><Name>a.example.</Name><CallerReference>r1</CallerReference></HostedZone>
                <HostedZone><Id>/hostedzone/Z2</Id><Name>b.example.</Name><CallerReference>r2</CallerReference></HostedZone>
              </HostedZones>
              <DNSName>a.example.</DNSName><IsTruncated>true</IsTruncated>
              <NextDNSName>c.example.</NextDNSName><NextHostedZoneId>Z3</NextHostedZoneId><MaxItems>2</MaxItems>
            </ListHostedZonesByNameResponse>"""))
        assertEquals(listOf("a.example.", "b.example."), response.hostedZones.map { it.name })
        assertEquals("a.example.", response.dnsName)
        assertNull(response.hostedZoneId)
        assertEquals(true, response.isTruncated)
        assertEquals(listOf("c.example.", "Z3"), listOf(response.nextDnsName, response.nextHostedZoneId))
        assertEquals(2, response.maxItems)
    }

    @Test
    fun listHostedZonesByVpcSendsTheVpcAndRegionWireValue() {
        // vpcRegion goes out as its wire string ap-southeast-2. The plus sign in the token is
        // encoded as %2B, since a literal plus can be read as a space when a query string is
        // form-decoded.
        val request = ListHostedZonesByVPCOperationSerializer().serialize(context, ListHostedZonesByVpcRequest {
            vpcId = "vpc-1"
            vpcRegion = VpcRegion.ApSoutheast2
            maxItems = 10
            nextToken = "t+1"
        })
        assertEquals("/2013-04-01/hostedzonesbyvpc?maxitems=10&nexttoken=t%2B1&vpcid=vpc-1&vpcregion=ap-southeast-2", request.url.toString())
    }

    @Test
    fun deleteHostedZoneSendsADeleteAndReadsTheChangeInfo() {
        // The same input feeds both the serializer and the path closure, so the full URL and the
        // bare segments can be compared against each other.
        val input = DeleteHostedZoneRequest { id = "Z1/x" }
        val request = DeleteHostedZoneOperationSerializer().serialize(context, input)
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/2013-04-01/hostedzone/Z1%2Fx", request.url.toString())
        // segments() runs the closure on an empty list, so the result is exactly what the closure
        // appends. That shows the id is already encoded and forms a single segment.
        assertEquals(listOf("2013-04-01", "hostedzone", "Z1%2Fx"), segments(DeleteHostedZoneOperationPathClosure(input)))

        val response = DeleteHostedZoneOperationDeserializer().deserialize(context, call(), xml("""
            <DeleteHostedZoneResponse xmlns="$NS">
              <ChangeInfo><Id>/change/C1</Id><Status>PENDING</Status><SubmittedAt>2017-03-10T01:36:41.958Z</SubmittedAt></ChangeInfo>
            </DeleteHostedZoneResponse>"""))
        assertEquals("/change/C1", response.changeInfo.id)
        assertEquals(ChangeStatus.Pending, response.changeInfo.status)
        // SubmittedAt is parsed as an ISO-8601 timestamp into an Instant. Comparing Instants
        // rather than strings keeps the check independent of how the time is formatted.
        assertEquals(Instant.fromIso8601("2017-03-10T01:36:41.958Z"), response.changeInfo.submittedAt)
        // Comment is optional in ChangeInfo and missing from this payload, so it stays null.
        assertNull(response.changeInfo.comment)
    }

    /**
     * Three paths of one operation are tested: the serializer writes an escaped XML body, the body
     * deserializer fills a builder directly, and the error thrower maps a modeled error code to
     * its exception class.
     */
    @Test
    fun updateHostedZoneCommentPostsTheCommentReadsTheZoneAndMapsItsErrors() {
        val request = UpdateHostedZoneCommentOperationSerializer().serialize(context, UpdateHostedZoneCommentRequest {
            id = "Z1"
            // The ampersand has to be escaped as &amp; in the request body, or the XML would not
            // be well formed.
            comment = "a & b"
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/2013-04-01/hostedzone/Z1", request.url.toString())
        // The body is XML, so the serializer sets Content-Type to application/xml.
        assertEquals("application/xml", request.headers["Content-Type"])
        assertEquals(
            """<UpdateHostedZoneCommentRequest xmlns="$NS"><Comment>a &amp; b</Comment></UpdateHostedZoneCommentRequest>""",
            request.bodyText(),
        )

        // Calling the body deserializer on a bare builder tests payload parsing apart from the
        // status check that the full operation deserializer does first.
        val builder = UpdateHostedZoneCommentResponse.Builder()
        deserializeUpdateHostedZoneCommentOperationBody(builder, xml("""
            <UpdateHostedZoneCommentResponse xmlns="$NS">
              <HostedZone><Id>/hostedzone/Z1</Id><Name>example.com.</Name><CallerReference>r</CallerReference><Config><Comment>a &amp; b</Comment></Config></HostedZone>
            </UpdateHostedZoneCommentResponse>"""))
        // The &amp; in the payload is unescaped back to a plain ampersand on read.
        assertEquals("a & b", builder.hostedZone?.config?.comment)
        // Config holds only Comment, so privateZone stays null rather than defaulting to false.
        assertNull(builder.hostedZone?.config?.privateZone)

        val error = assertThrows<PriorRequestNotComplete> {
            // call(400) provides a non-2xx response. errorXml() wraps the code and message in an
            // ErrorResponse document.
            throwUpdateHostedZoneCommentError(context, call(400), errorXml("PriorRequestNotComplete", "still busy"))
        }
        // The exception's message is taken from the Message element of the error body.
        assertEquals("still busy", error.message)
    }

    @Test
    fun updateHostedZoneFeaturesPostsTheFlagAndReadsAnEmptyResult() {
        val request = UpdateHostedZoneFeaturesOperationSerializer().serialize(context, UpdateHostedZoneFeaturesRequest {
            hostedZoneId = "Z1"
            enableAcceleratedRecovery = true
        })
        // The zone id is a path label placed before the fixed features segment.
        assertEquals("/2013-04-01/hostedzone/Z1/features", request.url.toString())
        // The Boolean flag is written as the text true inside its own element under the namespaced
        // root.
        assertEquals(
            """<UpdateHostedZoneFeaturesRequest xmlns="$NS"><EnableAcceleratedRecovery>true</EnableAcceleratedRecovery></UpdateHostedZoneFeaturesRequest>""",
            request.bodyText(),
        )
        // Even a self-closing root with no members yields a response object and not null.
        val response = UpdateHostedZoneFeaturesOperationDeserializer().deserialize(
            context, call(), xml("""<UpdateHostedZoneFeaturesResponse xmlns="$NS"/>"""),
        )
        // Comparing classes shows the deserializer returns exactly
        // UpdateHostedZoneFeaturesResponse and not some other type.
        assertEquals(UpdateHostedZoneFeaturesResponse::class, response::class)
    }

    @Test
    fun vpcAssociationClosuresPutTheEncodedZoneBeforeTheAction() {
        // For both VPC association operations, the encoded zone id follows hostedzone and the
        // action name is the final segment. The colon in Z1:a is encoded as %3A.
        assertEquals(
            listOf("2013-04-01", "hostedzone", "Z1%3Aa", "deauthorizevpcassociation"),
            segments(DeleteVPCAssociationAuthorizationOperationPathClosure(DeleteVpcAssociationAuthorizationRequest { hostedZoneId = "Z1:a" })),
        )
        assertEquals(
            listOf("2013-04-01", "hostedzone", "Z1", "disassociatevpc"),
            segments(DisassociateVPCFromHostedZoneOperationPathClosure(DisassociateVpcFromHostedZoneRequest { hostedZoneId = "Z1" })),
        )
    }
}
