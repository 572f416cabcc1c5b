/*
 * Checks record-set serialization and the DNS answer test operation. It covers request URLs for
 * listing record sets and testing answers, and the XML writers for Change, ResourceRecordSet and
 * CidrRoutingConfig, each driven directly through a new XmlSerializer. It also covers the readers
 * for CidrRoutingConfig and TestDNSAnswer bodies. Written bytes are decoded and compared to exact
 * strings, which pins element order and namespace placement. The CidrRoutingConfig test feeds the
 * writer's output back into the reader through xmlTagReader to show a round trip.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.Change
import aws.sdk.kotlin.services.route53.model.ChangeAction
import aws.sdk.kotlin.services.route53.model.CidrRoutingConfig
import aws.sdk.kotlin.services.route53.model.GetChangeRequest
import aws.sdk.kotlin.services.route53.model.ListResourceRecordSetsRequest
import aws.sdk.kotlin.services.route53.model.NoSuchHostedZone
import aws.sdk.kotlin.services.route53.model.ResourceRecord
import aws.sdk.kotlin.services.route53.model.ResourceRecordSet
import aws.sdk.kotlin.services.route53.model.ResourceRecordSetFailover
import aws.sdk.kotlin.services.route53.model.ResourceRecordSetRegion
import aws.sdk.kotlin.services.route53.model.RrType
import aws.sdk.kotlin.services.route53.model.TestDnsAnswerRequest
import aws.sdk.kotlin.services.route53.model.TestDnsAnswerResponse
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Record sets and DNS answers.
 */
class RecordSetsTest {
    @Test
    fun listResourceRecordSetsPutsTheEncodedZoneInThePathAndTheStartInTheQuery() {
        val request = ListResourceRecordSetsOperationSerializer().serialize(context, ListResourceRecordSetsRequest {
            // The zone id is a path label, so its slash is encoded as %2F. The start fields go
            // into the query instead.
            hostedZoneId = "Z1/x"
            maxItems = 5
            startRecordIdentifier = "a b"
            startRecordName = "www.example.com."
            startRecordType = RrType.Aaaa
        })
        assertEquals(HttpMethod.GET, request.method)
        // The query names identifier, name and type differ from the property names. maxitems comes
        // first, so this order is the serializer's own and not alphabetical. RrType.Aaaa is sent
        // as AAAA.
        assertEquals(
            "/2013-04-01/hostedzone/Z1%2Fx/rrset?maxitems=5&identifier=a%20b&name=www.example.com.&type=AAAA",
            request.url.toString(),
        )
        // A GET with no payload, so bodyText() yields null.
        assertNull(request.bodyText())
    }

    @Test
    fun changeWriterNestsTheRecordSetBuiltWithItsDslBuilders() {
        // Every ResourceRecordSet member is set, several through nested DSL builders such as
        // geoLocation, aliasTarget, cidrRoutingConfig and geoProximityLocation.
        val change = Change {
            action = ChangeAction.Upsert
            resourceRecordSet = ResourceRecordSet {
                name = "www.example.com."
                type = RrType.A
                setIdentifier = "eu"
                weight = 10L
                region = ResourceRecordSetRegion.EuWest1
                geoLocation { countryCode = "DE" }
                failover = ResourceRecordSetFailover.Secondary
                multiValueAnswer = false
                ttl = 300L
                resourceRecords = listOf(ResourceRecord { value = "192.0.2.1" }, ResourceRecord { value = "192.0.2.2" })
                aliasTarget {
                    hostedZoneId = "Z2"
                    dnsName = "lb.example.net."
                    evaluateTargetHealth = true
                }
                healthCheckId = "hc-1"
                cidrRoutingConfig {
                    collectionId = "c-1"
                    locationName = "office"
                }
                geoProximityLocation {
                    awsRegion = "eu-west-1"
                    // A negative bias is written with its sign as -5.
                    bias = -5
                }
            }
        }
        val serializer = XmlSerializer()
        serializeChangeDocument(serializer, change)
        // Only the root Change element carries xmlns; the nested ResourceRecordSet and its
        // children do not repeat it. Enum members go out as wire values such as UPSERT, eu-west-1
        // and SECONDARY.
        assertEquals(
            """<Change xmlns="$NS"><Action>UPSERT</Action><ResourceRecordSet>""" +
                "<Name>www.example.com.</Name><Type>A</Type><SetIdentifier>eu</SetIdentifier><Weight>10</Weight>" +
                "<Region>eu-west-1</Region><GeoLocation><CountryCode>DE</CountryCode></GeoLocation>" +
                "<Failover>SECONDARY</Failover><MultiValueAnswer>false</MultiValueAnswer><TTL>300</TTL>" +
                "<ResourceRecords><ResourceRecord><Value>192.0.2.1</Value></ResourceRecord>" +
                "<ResourceRecord><Value>192.0.2.2</Value></ResourceRecord></ResourceRecords>" +
                "<AliasTarget><HostedZoneId>Z2</HostedZoneId><DNSName>lb.example.net.</DNSName>" +
                "<EvaluateTargetHealth>true</EvaluateTargetHealth></AliasTarget><HealthCheckId>hc-1</HealthCheckId>" +
                "<CidrRoutingConfig><CollectionId>c-1</CollectionId><LocationName>office</LocationName></CidrRoutingConfig>" +
                "<GeoProximityLocation><AWSRegion>eu-west-1</AWSRegion><Bias>-5</Bias></GeoProximityLocation>" +
                "</ResourceRecordSet></Change>",
            serializer.toByteArray().decodeToString(),
        )
    }

    @Test
    fun recordSetWriterAtTheRootDeclaresTheNamespaceAndLeavesOutUnsetMembers() {
        val serializer = XmlSerializer()
        // When ResourceRecordSet is written as the root, the writer declares the namespace itself.
        // Members that were never set produce no element at all, not even an empty one.
        serializeResourceRecordSetDocument(serializer, ResourceRecordSet {
            // The ampersand in the name must come out escaped as &amp;.
            name = "a&b.example."
            type = RrType.Txt
        })
        assertEquals(
            """<ResourceRecordSet xmlns="$NS"><Name>a&amp;b.example.</Name><Type>TXT</Type></ResourceRecordSet>""",
            serializer.toByteArray().decodeToString(),
        )
    }

    @Test
    fun cidrRoutingConfigWrittenAloneReadsBack() {
        val serializer = XmlSerializer()
        serializeCidrRoutingConfigDocument(serializer, CidrRoutingConfig {
            collectionId = "c-1"
            locationName = "branch office"
        })
        val written = serializer.toByteArray()
        assertEquals(
            """<CidrRoutingConfig xmlns="$NS"><CollectionId>c-1</CollectionId><LocationName>branch office</LocationName></CidrRoutingConfig>""",
            written.decodeToString(),
        )
        // The writer's bytes go straight back into the reader. The reader accepts the namespaced
        // root, and both fields survive, including the space in branch office.
        val read = deserializeCidrRoutingConfigDocument(xmlTagReader(written))
        assertEquals(listOf("c-1", "branch office"), listOf(read.collectionId, read.locationName))
    }

    @Test
    fun cidrRoutingConfigReaderSkipsUnknownTagsAndDefaultsAMissingLocation() {
        // The reader takes only direct child tags. The CollectionId nested inside the unknown
        // Extra element is skipped along with Extra, so collectionId is c-2 and not nested.
        val read = deserializeCidrRoutingConfigDocument(xmlTagReader(xml("""
            <CidrRoutingConfig xmlns="$NS"><Extra><CollectionId>nested</CollectionId></Extra><CollectionId>c-2</CollectionId></CidrRoutingConfig>""")))
        assertEquals("c-2", read.collectionId)
        // The payload has no LocationName, so locationName comes back as an empty string rather
        // than null.
        assertEquals("", read.locationName)
    }

    @Test
    fun getChangeClosurePutsTheEncodedIdAfterChange() {
        // The encoded id follows the change segment and stays a single segment.
        assertEquals(
            listOf("2013-04-01", "change", "C1%2Fx"),
            segments(GetChangeOperationPathClosure(GetChangeRequest { id = "C1/x" })),
        )
    }

    @Test
    fun testDnsAnswerSendsItsQueryReadsTheAnswerAndMapsItsErrors() {
        // Each property becomes a lowercase query parameter. The dots in the IP address and the
        // record name are left as they are, and RrType.Mx is sent as MX.
        val request = TestDNSAnswerOperationSerializer().serialize(context, TestDnsAnswerRequest {
            edns0ClientSubnetIp = "198.51.100.0"
            edns0ClientSubnetMask = "24"
            hostedZoneId = "Z1"
            recordName = "mail.example.com"
            recordType = RrType.Mx
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals(
            "/2013-04-01/testdnsanswer?edns0clientsubnetip=198.51.100.0&edns0clientsubnetmask=24" +
                "&hostedzoneid=Z1&recordname=mail.example.com&recordtype=MX",
            request.url.toString(),
        )

        val builder = TestDnsAnswerResponse.Builder()
        // The body deserializer fills the builder directly, without going through an HTTP status
        // check.
        deserializeTestDNSAnswerOperationBody(builder, xml("""
            <TestDNSAnswerResponse xmlns="$NS">
              <Nameserver>ns-1.example.net</Nameserver><RecordName>mail.example.com</RecordName><RecordType>MX</RecordType>
              <RecordData><RecordDataEntry>10 mx1.example.com</RecordDataEntry><RecordDataEntry>20 mx2.example.com</RecordDataEntry></RecordData>
              <ResponseCode>NOERROR</ResponseCode>
            </TestDNSAnswerResponse>"""))
        assertEquals(listOf("ns-1.example.net", "mail.example.com", "NOERROR"), listOf(builder.nameserver, builder.recordName, builder.responseCode))
        assertEquals(RrType.Mx, builder.recordType)
        // The repeated RecordDataEntry elements under RecordData become a list in document order.
        assertEquals(listOf("10 mx1.example.com", "20 mx2.example.com"), builder.recordData)
        // The payload has no Protocol element, so protocol stays null.
        assertNull(builder.protocol)

        val error = assertThrows<NoSuchHostedZone> {
            // The thrower maps the NoSuchHostedZone code to the modeled exception of the same
            // name.
            throwTestDnsAnswerError(context, call(400), errorXml("NoSuchHostedZone", "no zone Z1"))
        }
        // The exception's message comes from the Message element of the error body.
        assertEquals("no zone Z1", error.message)
    }

    @Test
    fun recordSetsRejectAMissingZoneAndKeepAnUnknownRecordType() {
        assertThrows<IllegalArgumentException> {
            ListResourceRecordSetsOperationSerializer().serialize(context, ListResourceRecordSetsRequest { maxItems = 1 })
        }
        val builder = TestDnsAnswerResponse.Builder()
        deserializeTestDNSAnswerOperationBody(builder, xml("""
            <TestDNSAnswerResponse><RecordType>TYPE65</RecordType></TestDNSAnswerResponse>"""))
        assertEquals(RrType.SdkUnknown("TYPE65"), builder.recordType)
    }
}
