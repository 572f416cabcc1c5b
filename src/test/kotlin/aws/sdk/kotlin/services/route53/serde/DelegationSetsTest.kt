/*
 * Covers the reusable delegation set operations and the account limit path. Serializers are
 * checked for method, encoded path and query string. Operation deserializers are given XML pages
 * and checked field by field, including a last page with no NextMarker. Path closures are checked
 * on their own: their output goes through segments and is compared with the expected list of path
 * segments. The rejected inputs are a missing required id and a non-boolean IsTruncated.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.AccountLimitType
import aws.sdk.kotlin.services.route53.model.DeleteReusableDelegationSetRequest
import aws.sdk.kotlin.services.route53.model.GetAccountLimitRequest
import aws.sdk.kotlin.services.route53.model.GetReusableDelegationSetRequest
import aws.sdk.kotlin.services.route53.model.ListReusableDelegationSetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Delegation sets and limits.
 */
class DelegationSetsTest {
    @Test
    fun getReusableDelegationSetPutsTheEncodedIdInThePathAndReadsTheSet() {
        val request = GetReusableDelegationSetOperationSerializer().serialize(context, GetReusableDelegationSetRequest { id = "N1/x" })
        assertEquals(HttpMethod.GET, request.method)
        // "N1/x" stays one segment, with its slash encoded as %2F, and the GET carries no body.
        assertEquals("/2013-04-01/delegationset/N1%2Fx", request.url.toString())
        assertNull(request.bodyText())

        // NameServer children are collected into a list in document order; CallerReference is
        // absent, so it reads as null.
        val response = GetReusableDelegationSetOperationDeserializer().deserialize(context, call(), xml("""
            <GetReusableDelegationSetResponse xmlns="$NS">
              <DelegationSet>
                <Id>/delegationset/N1</Id>
                <NameServers><NameServer>ns-1.example.net</NameServer><NameServer>ns-2.example.org</NameServer></NameServers>
              </DelegationSet>
            </GetReusableDelegationSetResponse>"""))
        assertEquals("/delegationset/N1", response.delegationSet.id)
        assertEquals(listOf("ns-1.example.net", "ns-2.example.org"), response.delegationSet.nameServers)
        assertNull(response.delegationSet.callerReference)
    }

    @Test
    fun listReusableDelegationSetsSendsMarkerAndMaxItemsAndReadsAPage() {
        val request = ListReusableDelegationSetsOperationSerializer().serialize(context, ListReusableDelegationSetsRequest {
            // The marker mixes a space and a slash so the test can show that both are
            // percent-encoded in the query value.
            marker = "a b/c"
            maxItems = 2
        })
        assertEquals(HttpMethod.GET, request.method)
        // The query keys are lowercase marker and maxitems, in that order, and the Int 2 is
        // written as its decimal text.
        assertEquals("/2013-04-01/delegationset?marker=a%20b%2Fc&maxitems=2", request.url.toString())

        // The two DelegationSet entries become two models in order, while Marker, NextMarker,
        // IsTruncated and MaxItems come from sibling elements after the list.
        val response = ListReusableDelegationSetsOperationDeserializer().deserialize(context, call(), xml("""
            <ListReusableDelegationSetsResponse xmlns="$NS">
              <DelegationSets>
                <DelegationSet><Id>N1</Id><CallerReference>r1</CallerReference><NameServers><NameServer>ns-1</NameServer></NameServers></DelegationSet>
                <DelegationSet><Id>N2</Id><CallerReference>r2</CallerReference><NameServers><NameServer>ns-2</NameServer></NameServers></DelegationSet>
              </DelegationSets>
              <Marker>m0</Marker><IsTruncated>true</IsTruncated><NextMarker>N3</NextMarker><MaxItems>2</MaxItems>
            </ListReusableDelegationSetsResponse>"""))
        assertEquals(listOf("N1" to "r1", "N2" to "r2"), response.delegationSets.map { it.id to it.callerReference })
        assertEquals(listOf("ns-2"), response.delegationSets[1].nameServers)
        assertEquals(listOf("m0", "N3"), listOf(response.marker, response.nextMarker))
        assertEquals(true, response.isTruncated)
        assertEquals(2, response.maxItems)

        // A final page still parses with an empty DelegationSets element, no NextMarker and no
        // namespace attribute; nextMarker stays null and isTruncated reads false.
        val last = ListReusableDelegationSetsOperationDeserializer().deserialize(context, call(), xml("""
            <ListReusableDelegationSetsResponse><DelegationSets/><Marker>N3</Marker><IsTruncated>false</IsTruncated><MaxItems>2</MaxItems></ListReusableDelegationSetsResponse>"""))
        assertNull(last.nextMarker)
        assertEquals(false, last.isTruncated)
    }

    @Test
    fun delegationSetsRejectAMissingIdAndANonBooleanTruncation() {
        assertThrows<IllegalArgumentException> {
            GetReusableDelegationSetOperationSerializer().serialize(context, GetReusableDelegationSetRequest { })
        }
        // IsTruncated "yes" is not accepted as a boolean, so the whole read fails with
        // DeserializationException.
        assertThrows<DeserializationException> {
            ListReusableDelegationSetsOperationDeserializer().deserialize(
                context, call(), xml("""<ListReusableDelegationSetsResponse><IsTruncated>yes</IsTruncated></ListReusableDelegationSetsResponse>"""),
            )
        }
    }

    @Test
    fun deleteReusableDelegationSetClosurePutsTheEncodedId() {
        // The colon in "N1:a" is percent-encoded as %3A inside the last segment.
        assertEquals(
            listOf("2013-04-01", "delegationset", "N1%3Aa"),
            segments(DeleteReusableDelegationSetOperationPathClosure(DeleteReusableDelegationSetRequest { id = "N1:a" })),
        )
    }

    @Test
    fun getAccountLimitClosurePutsTheLimitTypeWireValue() {
        // The enum MaxHealthChecksByOwner goes into the path as its wire value, not as its Kotlin
        // name.
        assertEquals(
            listOf("2013-04-01", "accountlimit", "MAX_HEALTH_CHECKS_BY_OWNER"),
            segments(GetAccountLimitOperationPathClosure(GetAccountLimitRequest { type = AccountLimitType.MaxHealthChecksByOwner })),
        )
    }
}
