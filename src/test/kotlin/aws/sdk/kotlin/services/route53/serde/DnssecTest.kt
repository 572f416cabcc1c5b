/*
 * Tests DNSSEC operations and key-signing keys through their serializers, path closures, body
 * deserializers and error mappers. Requests are checked for method, encoded URL, content type and
 * XML body. Closures are checked for their path segment list, which for enable and get must agree
 * with the URL the serializer builds. Body deserializers write into a response builder whose
 * fields are then asserted, including ints, enums, ISO 8601 timestamps and absent elements staying
 * null. Error tests pass an error body to a throw function and expect the typed exception with the
 * original message; a missing hosted zone id and an unparseable timestamp are the rejected inputs.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ChangeStatus
import aws.sdk.kotlin.services.route53.model.CreateKeySigningKeyRequest
import aws.sdk.kotlin.services.route53.model.CreateKeySigningKeyResponse
import aws.sdk.kotlin.services.route53.model.DeleteKeySigningKeyRequest
import aws.sdk.kotlin.services.route53.model.DisableHostedZoneDnssecRequest
import aws.sdk.kotlin.services.route53.model.EnableHostedZoneDnssecRequest
import aws.sdk.kotlin.services.route53.model.GetDnssecRequest
import aws.sdk.kotlin.services.route53.model.GetDnssecResponse
import aws.sdk.kotlin.services.route53.model.KeySigningKeyAlreadyExists
import aws.sdk.kotlin.services.route53.model.NoSuchHostedZone
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * DNSSEC and key-signing keys.
 */
class DnssecTest {
    @Test
    fun createKeySigningKeyPostsTheKeyReadsTheResultAndMapsItsErrors() {
        // All five fields are strings, including status, so the body must carry "ACTIVE" verbatim.
        val request = CreateKeySigningKeyOperationSerializer().serialize(context, CreateKeySigningKeyRequest {
            callerReference = "ref-1"
            hostedZoneId = "Z1"
            keyManagementServiceArn = "arn:kms:k1"
            name = "ksk_a"
            status = "ACTIVE"
        })
        assertEquals(HttpMethod.POST, request.method)
        // The POST goes to the fixed keysigningkey path; the hosted zone id travels in the body,
        // not the path.
        assertEquals("/2013-04-01/keysigningkey", request.url.toString())
        assertEquals("application/xml", request.headers["Content-Type"])
        // Elements appear in the order CallerReference, HostedZoneId, KeyManagementServiceArn,
        // Name, Status under the namespaced root.
        assertEquals(
            """<CreateKeySigningKeyRequest xmlns="$NS"><CallerReference>ref-1</CallerReference><HostedZoneId>Z1</HostedZoneId>""" +
                "<KeyManagementServiceArn>arn:kms:k1</KeyManagementServiceArn><Name>ksk_a</Name><Status>ACTIVE</Status></CreateKeySigningKeyRequest>",
            request.bodyText(),
        )

        val builder = CreateKeySigningKeyResponse.Builder()
        // ChangeInfo and KeySigningKey are sibling structures read into the same builder. Flag,
        // SigningAlgorithmType, DigestAlgorithmType and KeyTag are parsed as ints, and both dates
        // as ISO 8601 instants.
        deserializeCreateKeySigningKeyOperationBody(builder, xml("""
            <CreateKeySigningKeyResponse xmlns="$NS">
              <ChangeInfo><Id>/change/C1</Id><Status>INSYNC</Status><SubmittedAt>2021-01-02T03:04:05Z</SubmittedAt></ChangeInfo>
              <KeySigningKey>
                <Name>ksk_a</Name><KmsArn>arn:kms:k1</KmsArn><Flag>257</Flag><SigningAlgorithmMnemonic>ECDSAP256SHA256</SigningAlgorithmMnemonic>
                <SigningAlgorithmType>13</SigningAlgorithmType><DigestAlgorithmMnemonic>SHA-256</DigestAlgorithmMnemonic><DigestAlgorithmType>2</DigestAlgorithmType>
                <KeyTag>4711</KeyTag><DigestValue>dv</DigestValue><PublicKey>pk</PublicKey><DSRecord>ds</DSRecord><DNSKEYRecord>dnskey</DNSKEYRecord><Status>ACTIVE</Status>
                <CreatedDate>2021-01-02T03:04:05Z</CreatedDate><LastModifiedDate>2021-02-03T04:05:06.5Z</LastModifiedDate>
              </KeySigningKey>
            </CreateKeySigningKeyResponse>"""))
        assertEquals("/change/C1", builder.changeInfo?.id)
        // The wire text INSYNC maps to ChangeStatus.Insync.
        assertEquals(ChangeStatus.Insync, builder.changeInfo?.status)
        val key = builder.keySigningKey!!
        assertEquals(listOf("ksk_a", "arn:kms:k1", "ds", "dnskey", "ACTIVE"), listOf(key.name, key.kmsArn, key.dsRecord, key.dnskeyRecord, key.status))
        assertEquals(listOf("ECDSAP256SHA256", "SHA-256", "dv", "pk"), listOf(key.signingAlgorithmMnemonic, key.digestAlgorithmMnemonic, key.digestValue, key.publicKey))
        assertEquals(listOf(257, 13, 2, 4711), listOf(key.flag, key.signingAlgorithmType, key.digestAlgorithmType, key.keyTag))
        assertEquals(Instant.fromIso8601("2021-01-02T03:04:05Z"), key.createdDate)
        // The fractional ".5" second must survive parsing, so the instant equals one built from
        // the same string and is not truncated to a whole second.
        assertEquals(Instant.fromIso8601("2021-02-03T04:05:06.5Z"), key.lastModifiedDate)
        assertNull(key.statusMessage)
        // No XML element fills location, so the body reader leaves it null.
        assertNull(builder.location)

        // A 400 with code KeySigningKeyAlreadyExists maps to that exception, keeping the message
        // "ksk_a exists".
        val error = assertThrows<KeySigningKeyAlreadyExists> {
            throwCreateKeySigningKeyError(context, call(400), errorXml("KeySigningKeyAlreadyExists", "ksk_a exists"))
        }
        assertEquals("ksk_a exists", error.message)
    }

    @Test
    fun deleteKeySigningKeyClosurePutsTheZoneBeforeTheKeyName() {
        // The hosted zone id comes before the key name, and each is encoded within its own
        // segment: the slash as %2F and the space as %20.
        assertEquals(
            listOf("2013-04-01", "keysigningkey", "Z1%2Fx", "ksk%20a"),
            segments(DeleteKeySigningKeyOperationPathClosure(DeleteKeySigningKeyRequest { hostedZoneId = "Z1/x"; name = "ksk a" })),
        )
    }

    @Test
    fun enableHostedZoneDnssecPostsToTheZoneAndReadsTheChangeInfo() {
        val input = EnableHostedZoneDnssecRequest { hostedZoneId = "Z1/x" }
        // No body is sent, because the zone id is the only input and it goes into the path.
        val request = EnableHostedZoneDNSSECOperationSerializer().serialize(context, input)
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/2013-04-01/hostedzone/Z1%2Fx/enable-dnssec", request.url.toString())
        assertNull(request.bodyText())
        // The closure and the serializer must build the same path, so these segments match the
        // pieces of the URL checked above.
        assertEquals(
            listOf("2013-04-01", "hostedzone", "Z1%2Fx", "enable-dnssec"),
            segments(EnableHostedZoneDNSSECOperationPathClosure(input)),
        )

        // PENDING maps to ChangeStatus.Pending, and the optional Comment is read when it is
        // present.
        val response = EnableHostedZoneDNSSECOperationDeserializer().deserialize(context, call(), xml("""
            <EnableHostedZoneDNSSECResponse xmlns="$NS">
              <ChangeInfo><Id>/change/C2</Id><Status>PENDING</Status><SubmittedAt>2021-01-02T03:04:05Z</SubmittedAt><Comment>on</Comment></ChangeInfo>
            </EnableHostedZoneDNSSECResponse>"""))
        assertEquals(listOf("/change/C2", "on"), listOf(response.changeInfo.id, response.changeInfo.comment))
        assertEquals(ChangeStatus.Pending, response.changeInfo.status)
        assertEquals(Instant.fromIso8601("2021-01-02T03:04:05Z"), response.changeInfo.submittedAt)
    }

    @Test
    fun disableHostedZoneDnssecClosureEndsWithTheAction() {
        // "Z1" needs no encoding, so its segment passes through unchanged before the
        // disable-dnssec action.
        assertEquals(
            listOf("2013-04-01", "hostedzone", "Z1", "disable-dnssec"),
            segments(DisableHostedZoneDNSSECOperationPathClosure(DisableHostedZoneDnssecRequest { hostedZoneId = "Z1" })),
        )
    }

    @Test
    fun getDnssecGetsTheZoneReadsKeysAndStatusAndMapsItsErrors() {
        val input = GetDnssecRequest { hostedZoneId = "Z1:a" }
        val request = GetDNSSECOperationSerializer().serialize(context, input)
        assertEquals(HttpMethod.GET, request.method)
        // The colon in "Z1:a" is encoded as %3A.
        assertEquals("/2013-04-01/hostedzone/Z1%3Aa/dnssec", request.url.toString())
        assertNull(request.bodyText())
        assertEquals(listOf("2013-04-01", "hostedzone", "Z1%3Aa", "dnssec"), segments(GetDNSSECOperationPathClosure(input)))

        val builder = GetDnssecResponse.Builder()
        // Status is a nested structure holding ServeSignature; its StatusMessage is absent and
        // reads as null.
        deserializeGetDNSSECOperationBody(builder, xml("""
            <GetDNSSECResponse xmlns="$NS">
              <Status><ServeSignature>SIGNING</ServeSignature></Status>
              <KeySigningKeys>
                <member><Name>ksk_a</Name><Status>ACTIVE</Status><KeyTag>1</KeyTag></member>
                <member><Name>ksk_b</Name><Status>INACTIVE</Status><StatusMessage>parked</StatusMessage></member>
              </KeySigningKeys>
            </GetDNSSECResponse>"""))
        assertEquals("SIGNING", builder.status?.serveSignature)
        assertNull(builder.status?.statusMessage)
        val keys = builder.keySigningKeys!!
        assertEquals(listOf("ksk_a", "ksk_b"), keys.map { it.name })
        assertEquals(listOf("ACTIVE", "INACTIVE"), keys.map { it.status })
        // The second key has no KeyTag, so that slot holds null rather than a default 0.
        assertEquals(listOf(1, null), keys.map { it.keyTag })
        assertEquals("parked", keys[1].statusMessage)

        val error = assertThrows<NoSuchHostedZone> {
            // Here a 404 with code NoSuchHostedZone maps to that exception.
            throwGetDnssecError(context, call(404), errorXml("NoSuchHostedZone", "no zone Z1"))
        }
        assertEquals("no zone Z1", error.message)
    }

    @Test
    fun rejectsAMissingZoneIdAndABadTimestamp() {
        assertThrows<IllegalArgumentException> {
            EnableHostedZoneDNSSECOperationSerializer().serialize(context, EnableHostedZoneDnssecRequest { })
        }
        assertThrows<IllegalArgumentException> {
            GetDNSSECOperationSerializer().serialize(context, GetDnssecRequest { })
        }
        assertThrows<DeserializationException> {
            // "yesterday" is not an ISO 8601 timestamp, so reading CreatedDate fails with
            // DeserializationException instead of leaving the date null.
            deserializeCreateKeySigningKeyOperationBody(CreateKeySigningKeyResponse.Builder(), xml("""
                <CreateKeySigningKeyResponse><KeySigningKey><CreatedDate>yesterday</CreatedDate></KeySigningKey></CreateKeySigningKeyResponse>"""))
        }
    }
}
