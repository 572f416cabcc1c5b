/*
 * Exercises the Route 53 CIDR collection serde code. Operation serializers are given model
 * requests, and their HTTP method, encoded URL, content type and XML body are compared with
 * literal strings. Body deserializers and document or shape readers are given XML text, and the
 * builder or model fields they fill are then checked. Error mapping is tested by passing an error
 * body to the per-operation throw functions and asserting the typed exception and its message. The
 * last test covers rejection: a missing required id fails at serialization with
 * IllegalArgumentException, and non-numeric Version text fails at reading with
 * DeserializationException.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ChangeCidrCollectionRequest
import aws.sdk.kotlin.services.route53.model.ChangeCidrCollectionResponse
import aws.sdk.kotlin.services.route53.model.CidrCollectionChange
import aws.sdk.kotlin.services.route53.model.CidrCollectionChangeAction
import aws.sdk.kotlin.services.route53.model.CidrCollectionInUseException
import aws.sdk.kotlin.services.route53.model.CidrCollectionVersionMismatchException
import aws.sdk.kotlin.services.route53.model.DeleteCidrCollectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * CIDR collections.
 */
class CidrCollectionsTest {
    @Test
    fun changeCidrCollectionPostsTheChangesReadsTheChangeIdAndMapsItsErrors() {
        // The changes are built with locationName before action and cidrList, yet the expected
        // body lists Action, CidrList, LocationName, so element order comes from the serializer
        // and not from the order of builder assignments.
        val request = ChangeCidrCollectionOperationSerializer().serialize(context, ChangeCidrCollectionRequest {
            id = "c/1"
            collectionVersion = 3L
            changes = listOf(
                CidrCollectionChange {
                    locationName = "east"
                    action = CidrCollectionChangeAction.Put
                    cidrList = listOf("10.0.0.0/24", "10.0.1.0/24")
                },
                CidrCollectionChange {
                    locationName = "west"
                    action = CidrCollectionChangeAction.DeleteIfExists
                    cidrList = listOf("10.1.0.0/16")
                },
            )
        })
        assertEquals(HttpMethod.POST, request.method)
        // The id "c/1" becomes the single path segment "c%2F1": its slash is percent-encoded so it
        // cannot split the path.
        assertEquals("/2013-04-01/cidrcollection/c%2F1", request.url.toString())
        assertEquals("application/xml", request.headers["Content-Type"])
        // Changes come before CollectionVersion, each change is a member element, enums go out as
        // wire strings (Put as PUT, DeleteIfExists as DELETE_IF_EXISTS), and the Long 3 is written
        // as plain text.
        assertEquals(
            """<ChangeCidrCollectionRequest xmlns="$NS"><Changes>""" +
                "<member><Action>PUT</Action><CidrList><Cidr>10.0.0.0/24</Cidr><Cidr>10.0.1.0/24</Cidr></CidrList><LocationName>east</LocationName></member>" +
                "<member><Action>DELETE_IF_EXISTS</Action><CidrList><Cidr>10.1.0.0/16</Cidr></CidrList><LocationName>west</LocationName></member>" +
                "</Changes><CollectionVersion>3</CollectionVersion></ChangeCidrCollectionRequest>",
            request.bodyText(),
        )

        val builder = ChangeCidrCollectionResponse.Builder()
        // The Id nested inside Other must be skipped; only the Id directly under the root fills
        // builder.id, so reading "no" would be a wrong result.
        deserializeChangeCidrCollectionOperationBody(builder, xml("""
            <ChangeCidrCollectionResponse xmlns="$NS"><Other><Id>no</Id></Other><Id>change-1</Id></ChangeCidrCollectionResponse>"""))
        assertEquals("change-1", builder.id)

        // A 400 with the error code CidrCollectionVersionMismatchException must surface as that
        // typed exception, carrying the error's message text.
        val error = assertThrows<CidrCollectionVersionMismatchException> {
            throwChangeCidrCollectionError(context, call(400), errorXml("CidrCollectionVersionMismatchException", "version 2 is stale"))
        }
        assertEquals("version 2 is stale", error.message)
    }

    @Test
    fun deleteCidrCollectionSendsABareDeleteAndMapsItsErrors() {
        // The space in "c 1" is encoded as %20 in the path, not as a plus sign.
        val request = DeleteCidrCollectionOperationSerializer().serialize(context, DeleteCidrCollectionRequest { id = "c 1" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/2013-04-01/cidrcollection/c%201", request.url.toString())
        // The delete carries everything in its path and sends no body, which bodyText reports as
        // null.
        assertNull(request.bodyText())

        val error = assertThrows<CidrCollectionInUseException> {
            throwDeleteCidrCollectionError(context, call(400), errorXml("CidrCollectionInUseException", "still referenced"))
        }
        assertEquals("still referenced", error.message)
    }

    @Test
    fun cidrCollectionReaderReadsItsMembers() {
        // Version text "7" is parsed into a Long, and Name, absent from the XML, stays null rather
        // than becoming an empty string.
        val collection = deserializeCidrCollectionDocument(xmlTagReader(xml("""
            <Collection><Arn>arn:cidr:c1</Arn><Id>c1</Id><Version>7</Version></Collection>""")))
        assertEquals(listOf("arn:cidr:c1", "c1"), listOf(collection.arn, collection.id))
        assertEquals(7L, collection.version)
        assertNull(collection.name)
    }

    @Test
    fun collectionSummariesReaderReadsEachMember() {
        // Members are read in document order; the second member has no Arn, so only its arn is
        // null while its other fields still fill.
        val summaries = deserializeCollectionSummariesShape(xmlTagReader(xml("""
            <CidrCollections>
              <member><Arn>arn:cidr:a</Arn><Id>a</Id><Name>first</Name><Version>1</Version></member>
              <member><Id>b</Id><Name>second</Name><Version>2</Version></member>
            </CidrCollections>""")))
        assertEquals(listOf("a", "b"), summaries.map { it.id })
        assertEquals(listOf("first", "second"), summaries.map { it.name })
        assertEquals(listOf(1L, 2L), summaries.map { it.version })
        assertEquals("arn:cidr:a", summaries[0].arn)
        assertNull(summaries[1].arn)
    }

    @Test
    fun cidrBlockSummariesReaderReadsEachMember() {
        // Each member yields one block in order; the second lacks LocationName, which leaves that
        // field null without failing the read.
        val blocks = deserializeCidrBlockSummariesShape(xmlTagReader(xml("""
            <CidrBlocks>
              <member><CidrBlock>10.0.0.0/24</CidrBlock><LocationName>east</LocationName></member>
              <member><CidrBlock>10.0.1.0/24</CidrBlock></member>
            </CidrBlocks>""")))
        assertEquals(listOf("10.0.0.0/24", "10.0.1.0/24"), blocks.map { it.cidrBlock })
        assertEquals("east", blocks[0].locationName)
        assertNull(blocks[1].locationName)
    }

    @Test
    fun rejectsAMissingIdAndANonNumericVersion() {
        // Only the id is left out here, so the IllegalArgumentException comes from the missing
        // path label even though collectionVersion is set.
        assertThrows<IllegalArgumentException> {
            ChangeCidrCollectionOperationSerializer().serialize(context, ChangeCidrCollectionRequest { collectionVersion = 1L })
        }
        assertThrows<IllegalArgumentException> {
            // An empty builder fails for the same reason, because id is needed to build the path.
            DeleteCidrCollectionOperationSerializer().serialize(context, DeleteCidrCollectionRequest { })
        }
        // Both the collection reader and the summary reader reject "v2" as a Version, since it
        // cannot be parsed as a number.
        assertThrows<DeserializationException> {
            deserializeCidrCollectionDocument(xmlTagReader(xml("<Collection><Version>v2</Version></Collection>")))
        }
        assertThrows<DeserializationException> {
            deserializeCollectionSummaryDocument(xmlTagReader(xml("<member><Version>v2</Version></member>")))
        }
    }
}
