/*
 * Checks how GetGeoLocation requests are built and how the geo location readers work. The
 * serializer puts the codes into query parameters. The readers turn XML into GeoLocationDetails
 * models, skipping unrelated elements and failing when a string field contains markup.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetGeoLocationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Geo locations.
 */
class GeoLocationsTest {
    @Test
    fun getGeoLocationSendsTheCodesAsQueryParametersAndReadsTheDetails() {
        val request = GetGeoLocationOperationSerializer().serialize(context, GetGeoLocationRequest {
            continentCode = "NA"
            countryCode = "US"
            subdivisionCode = "W/A"
        })
        assertEquals(HttpMethod.GET, request.method)
        // The query keys are continentcode, countrycode and subdivisioncode, in that order, and
        // the slash in "W/A" is sent as %2F.
        assertEquals("/2013-04-01/geolocation?continentcode=NA&countrycode=US&subdivisioncode=W%2FA", request.url.toString())
        assertNull(request.bodyText())

        // The continent elements are absent, so both continent fields stay null while the country
        // and subdivision fields fill.
        val response = GetGeoLocationOperationDeserializer().deserialize(context, call(), xml("""
            <GetGeoLocationResponse xmlns="$NS">
              <GeoLocationDetails>
                <CountryCode>US</CountryCode><CountryName>United States</CountryName>
                <SubdivisionCode>WA</SubdivisionCode><SubdivisionName>Washington</SubdivisionName>
              </GeoLocationDetails>
            </GetGeoLocationResponse>"""))
        val details = response.geoLocationDetails
        assertEquals(listOf("US", "United States"), listOf(details.countryCode, details.countryName))
        assertEquals(listOf("WA", "Washington"), listOf(details.subdivisionCode, details.subdivisionName))
        assertNull(details.continentCode)
        assertNull(details.continentName)
    }

    @Test
    fun geoLocationDetailsListReadsEachEntryInOrder() {
        // Only GeoLocationDetails children become entries; the Other element is skipped, so two
        // entries result instead of three and its XX continent code is never read.
        val list = deserializeGeoLocationDetailsListShape(xmlTagReader(xml("""
            <GeoLocationDetailsList>
              <GeoLocationDetails><ContinentCode>EU</ContinentCode><ContinentName>Europe</ContinentName></GeoLocationDetails>
              <Other><ContinentCode>XX</ContinentCode></Other>
              <GeoLocationDetails><CountryCode>*</CountryCode><CountryName>Default</CountryName></GeoLocationDetails>
            </GeoLocationDetailsList>""")))
        assertEquals(listOf("EU" to "Europe", null to null), list.map { it.continentCode to it.continentName })
        assertEquals(listOf(null, "*"), list.map { it.countryCode })
        assertEquals("Default", list[1].countryName)
    }

    @Test
    fun geoLocationDetailsDocumentSkipsUnknownElementsAndRejectsNestedText() {
        // The CountryCode nested inside Extra is skipped along with its parent, so "XX" does not
        // take the place of the direct "FR".
        val details = deserializeGeoLocationDetailsDocument(xmlTagReader(xml("""
            <GeoLocationDetails><Extra><CountryCode>XX</CountryCode></Extra><CountryCode>FR</CountryCode></GeoLocationDetails>""")))
        assertEquals("FR", details.countryCode)
        assertNull(details.countryName)

        // A child element inside CountryName is not text, so the read fails, and the message names
        // the expected string shape.
        val error = assertThrows<DeserializationException> {
            deserializeGeoLocationDetailsDocument(xmlTagReader(xml("""<GeoLocationDetails><CountryName><b>France</b></CountryName></GeoLocationDetails>""")))
        }
        assertEquals("expected (string: `com.amazonaws.route53#GeoLocationCountryName`)", error.message)
    }
}
