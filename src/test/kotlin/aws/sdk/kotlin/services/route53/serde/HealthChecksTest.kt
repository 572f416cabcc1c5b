/*
 * Covers the health check operations: paged listing, the count, the status and last-failure-reason
 * paths, update with its full XML body, and delete with both a success and an error response.
 * Serializers are checked for method, encoded URL, content type and exact body, and path closures
 * for their segment lists. Deserializers are checked for every nested structure they fill: config,
 * alarm configuration, dimensions and linked service. In the delete test one operation
 * deserializer receives both a plain response and an error body, so there error dispatch happens
 * inside deserialize instead of in a separate throw function. The last test covers a missing id on
 * update and a non-numeric version in a list.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.AlarmIdentifier
import aws.sdk.kotlin.services.route53.model.CloudWatchRegion
import aws.sdk.kotlin.services.route53.model.ComparisonOperator
import aws.sdk.kotlin.services.route53.model.DeleteHealthCheckRequest
import aws.sdk.kotlin.services.route53.model.DeleteHealthCheckResponse
import aws.sdk.kotlin.services.route53.model.GetHealthCheckCountRequest
import aws.sdk.kotlin.services.route53.model.GetHealthCheckLastFailureReasonRequest
import aws.sdk.kotlin.services.route53.model.GetHealthCheckStatusRequest
import aws.sdk.kotlin.services.route53.model.HealthCheckInUse
import aws.sdk.kotlin.services.route53.model.HealthCheckRegion
import aws.sdk.kotlin.services.route53.model.HealthCheckType
import aws.sdk.kotlin.services.route53.model.InsufficientDataHealthStatus
import aws.sdk.kotlin.services.route53.model.ListHealthChecksRequest
import aws.sdk.kotlin.services.route53.model.ResettableElementName
import aws.sdk.kotlin.services.route53.model.Statistic
import aws.sdk.kotlin.services.route53.model.UpdateHealthCheckRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Health checks.
 */
class HealthChecksTest {
    @Test
    fun listHealthChecksSendsMarkerAndMaxItemsAndReadsAPage() {
        val request = ListHealthChecksOperationSerializer().serialize(context, ListHealthChecksRequest {
            // A plus sign in a query value must be encoded as %2B, since a bare plus could be read
            // as a space.
            marker = "m+1"
            maxItems = 2
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/2013-04-01/healthcheck?marker=m%2B1&maxitems=2", request.url.toString())

        // Each HealthCheck element becomes one model with its nested HealthCheckConfig; only the
        // second check has a LinkedService.
        val response = ListHealthChecksOperationDeserializer().deserialize(context, call(), xml("""
            <ListHealthChecksResponse xmlns="$NS">
              <HealthChecks>
                <HealthCheck>
                  <Id>hc-1</Id><CallerReference>r1</CallerReference><HealthCheckVersion>3</HealthCheckVersion>
                  <HealthCheckConfig><Type>TCP</Type><IPAddress>192.0.2.1</IPAddress><Port>53</Port></HealthCheckConfig>
                </HealthCheck>
                <HealthCheck>
                  <Id>hc-2</Id><CallerReference>r2</CallerReference><HealthCheckVersion>1</HealthCheckVersion>
                  <HealthCheckConfig><Type>HTTPS_STR_MATCH</Type><SearchString>ok</SearchString></HealthCheckConfig>
                  <LinkedService><ServicePrincipal>svc.example</ServicePrincipal></LinkedService>
                </HealthCheck>
              </HealthChecks>
              <Marker>m0</Marker><IsTruncated>true</IsTruncated><NextMarker>hc-3</NextMarker><MaxItems>2</MaxItems>
            </ListHealthChecksResponse>"""))
        assertEquals(listOf("hc-1", "hc-2"), response.healthChecks.map { it.id })
        // HealthCheckVersion is read as a Long, so the text "3" becomes 3L.
        assertEquals(listOf(3L, 1L), response.healthChecks.map { it.healthCheckVersion })
        // The type wire values TCP and HTTPS_STR_MATCH map to HealthCheckType.Tcp and
        // HealthCheckType.HttpsStrMatch.
        assertEquals(listOf(HealthCheckType.Tcp, HealthCheckType.HttpsStrMatch), response.healthChecks.map { it.healthCheckConfig.type })
        assertEquals(53, response.healthChecks[0].healthCheckConfig.port)
        assertNull(response.healthChecks[0].linkedService)
        assertEquals("svc.example", response.healthChecks[1].linkedService?.servicePrincipal)
        assertEquals(listOf("m0", "hc-3"), listOf(response.marker, response.nextMarker))
        // This response exposes the flag as truncated, while the delegation set response calls it
        // isTruncated; in both cases it comes from an IsTruncated element.
        assertEquals(true, response.truncated)
        assertEquals(2, response.maxItems)
    }

    @Test
    fun getHealthCheckCountIsABareGetAndReadsTheCount() {
        // An empty request still yields a GET on the fixed count path with no body.
        val request = GetHealthCheckCountOperationSerializer().serialize(context, GetHealthCheckCountRequest { })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/2013-04-01/healthcheckcount", request.url.toString())
        assertNull(request.bodyText())

        // 4000000000 is above Int.MAX_VALUE (2147483647), so healthCheckCount has to be a Long to
        // hold it.
        val response = GetHealthCheckCountOperationDeserializer().deserialize(
            context, call(), xml("""<GetHealthCheckCountResponse xmlns="$NS"><HealthCheckCount>4000000000</HealthCheckCount></GetHealthCheckCountResponse>"""),
        )
        assertEquals(4_000_000_000L, response.healthCheckCount)
    }

    @Test
    fun statusAndLastFailureReasonPutTheEncodedIdBeforeTheAction() {
        val request = GetHealthCheckStatusOperationSerializer().serialize(context, GetHealthCheckStatusRequest { healthCheckId = "hc/1" })
        assertEquals(HttpMethod.GET, request.method)
        // The slash in "hc/1" becomes %2F inside the id segment, and the status action follows as
        // its own segment.
        assertEquals("/2013-04-01/healthcheck/hc%2F1/status", request.url.toString())

        // Last failure reason uses the same layout: the colon in "hc:1" is encoded as %3A, and the
        // action comes after the id.
        assertEquals(
            listOf("2013-04-01", "healthcheck", "hc%3A1", "lastfailurereason"),
            segments(GetHealthCheckLastFailureReasonOperationPathClosure(GetHealthCheckLastFailureReasonRequest { healthCheckId = "hc:1" })),
        )
    }

    @Test
    fun updateHealthCheckPostsListsAlarmAndResetsAndReadsTheUpdatedCheck() {
        // healthCheckId goes only into the path, while every other field set here is expected in
        // the body.
        val request = UpdateHealthCheckOperationSerializer().serialize(context, UpdateHealthCheckRequest {
            healthCheckId = "hc-1"
            healthCheckVersion = 2L
            failureThreshold = 3
            // inverted is set to false explicitly, and the expected body still carries an Inverted
            // element with false.
            inverted = false
            healthThreshold = 1
            childHealthChecks = listOf("hc-a", "hc-b")
            regions = listOf(HealthCheckRegion.UsEast1, HealthCheckRegion.SaEast1)
            alarmIdentifier = AlarmIdentifier {
                region = CloudWatchRegion.EuCentral1
                // The angle brackets in the alarm name must be escaped as XML entities in the
                // body.
                name = "alarm <1>"
            }
            insufficientDataHealthStatus = InsufficientDataHealthStatus.LastKnownStatus
            resetElements = listOf(ResettableElementName.ResourcePath, ResettableElementName.FullyQualifiedDomainName)
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/2013-04-01/healthcheck/hc-1", request.url.toString())
        assertEquals("application/xml", request.headers["Content-Type"])
        // Each list uses its own item name (ChildHealthCheck, Region, ResettableElementName).
        // Region enums go out as wire values such as us-east-1 and eu-central-1, while
        // LastKnownStatus and the reset element names keep their written form.
        assertEquals(
            """<UpdateHealthCheckRequest xmlns="$NS"><HealthCheckVersion>2</HealthCheckVersion>""" +
                "<FailureThreshold>3</FailureThreshold><Inverted>false</Inverted><HealthThreshold>1</HealthThreshold>" +
                "<ChildHealthChecks><ChildHealthCheck>hc-a</ChildHealthCheck><ChildHealthCheck>hc-b</ChildHealthCheck></ChildHealthChecks>" +
                "<Regions><Region>us-east-1</Region><Region>sa-east-1</Region></Regions>" +
                "<AlarmIdentifier><Region>eu-central-1</Region><Name>alarm &lt;1&gt;</Name></AlarmIdentifier>" +
                "<InsufficientDataHealthStatus>LastKnownStatus</InsufficientDataHealthStatus>" +
                "<ResetElements><ResettableElementName>ResourcePath</ResettableElementName>" +
                "<ResettableElementName>FullyQualifiedDomainName</ResettableElementName></ResetElements>" +
                "</UpdateHealthCheckRequest>",
            request.bodyText(),
        )

        // A CALCULATED check with a CloudWatchAlarmConfiguration exercises the nested readers:
        // Threshold is a Double, EvaluationPeriods and Period are ints, and each Dimension yields
        // a name and value pair in order.
        val response = UpdateHealthCheckOperationDeserializer().deserialize(context, call(), xml("""
            <UpdateHealthCheckResponse xmlns="$NS">
              <HealthCheck>
                <Id>hc-1</Id><CallerReference>r1</CallerReference><HealthCheckVersion>3</HealthCheckVersion>
                <HealthCheckConfig>
                  <Type>CALCULATED</Type><Inverted>false</Inverted><HealthThreshold>1</HealthThreshold>
                  <ChildHealthChecks><ChildHealthCheck>hc-a</ChildHealthCheck><ChildHealthCheck>hc-b</ChildHealthCheck></ChildHealthChecks>
                  <Regions><Region>us-east-1</Region><Region>sa-east-1</Region></Regions>
                  <AlarmIdentifier><Region>eu-central-1</Region><Name>alarm-1</Name></AlarmIdentifier>
                  <InsufficientDataHealthStatus>LastKnownStatus</InsufficientDataHealthStatus>
                </HealthCheckConfig>
                <CloudWatchAlarmConfiguration>
                  <EvaluationPeriods>2</EvaluationPeriods><Threshold>1.5</Threshold>
                  <ComparisonOperator>GreaterThanOrEqualToThreshold</ComparisonOperator><Period>60</Period>
                  <MetricName>Errors</MetricName><Namespace>App</Namespace><Statistic>SampleCount</Statistic>
                  <Dimensions>
                    <Dimension><Name>Service</Name><Value>api</Value></Dimension>
                    <Dimension><Name>Stage</Name><Value>prod</Value></Dimension>
                  </Dimensions>
                </CloudWatchAlarmConfiguration>
              </HealthCheck>
            </UpdateHealthCheckResponse>"""))
        val check = response.healthCheck
        assertEquals(listOf("hc-1", "r1"), listOf(check.id, check.callerReference))
        assertEquals(3L, check.healthCheckVersion)
        val config = check.healthCheckConfig
        assertEquals(HealthCheckType.Calculated, config.type)
        assertEquals(listOf("hc-a", "hc-b"), config.childHealthChecks)
        assertEquals(listOf(HealthCheckRegion.UsEast1, HealthCheckRegion.SaEast1), config.regions)
        assertEquals(CloudWatchRegion.EuCentral1 to "alarm-1", config.alarmIdentifier?.let { it.region to it.name })
        assertEquals(InsufficientDataHealthStatus.LastKnownStatus, config.insufficientDataHealthStatus)
        // Fields absent from the XML stay null, like IPAddress here and LinkedService below.
        assertNull(config.ipAddress)
        val alarm = check.cloudWatchAlarmConfiguration!!
        assertEquals(listOf(2, 60), listOf(alarm.evaluationPeriods, alarm.period))
        // 1.5 must come back exactly as the Double 1.5.
        assertEquals(1.5, alarm.threshold)
        assertEquals(ComparisonOperator.GreaterThanOrEqualToThreshold, alarm.comparisonOperator)
        assertEquals(Statistic.SampleCount, alarm.statistic)
        assertEquals(listOf("Errors", "App"), listOf(alarm.metricName, alarm.namespace))
        assertEquals(listOf("Service" to "api", "Stage" to "prod"), alarm.dimensions?.map { it.name to it.value })
        assertNull(check.linkedService)
    }

    @Test
    fun deleteHealthCheckSendsADeleteAndReadsAnEmptyResultOrItsError() {
        val input = DeleteHealthCheckRequest { healthCheckId = "hc/1" }
        val request = DeleteHealthCheckOperationSerializer().serialize(context, input)
        assertEquals(HttpMethod.DELETE, request.method)
        // As with status, the slash in the id is encoded, so the DELETE path keeps three segments.
        assertEquals("/2013-04-01/healthcheck/hc%2F1", request.url.toString())
        assertNull(request.bodyText())
        assertEquals(listOf("2013-04-01", "healthcheck", "hc%2F1"), segments(DeleteHealthCheckOperationPathClosure(input)))

        // A self-closing root with no children still yields a DeleteHealthCheckResponse instance.
        val response = DeleteHealthCheckOperationDeserializer().deserialize(context, call(), xml("""<DeleteHealthCheckResponse xmlns="$NS"/>"""))
        assertEquals(DeleteHealthCheckResponse::class, response::class)
        // Given call(400) and a HealthCheckInUse error body, the same deserializer throws that
        // exception instead of returning a response.
        val error = assertThrows<HealthCheckInUse> {
            DeleteHealthCheckOperationDeserializer().deserialize(context, call(400), errorXml("HealthCheckInUse", "still referenced"))
        }
        assertEquals("still referenced", error.message)
    }

    @Test
    fun healthChecksRejectAMissingIdAndANonNumericVersion() {
        assertThrows<IllegalArgumentException> {
            // The version alone is not enough: without healthCheckId the path cannot be built, so
            // serialize throws IllegalArgumentException.
            UpdateHealthCheckOperationSerializer().serialize(context, UpdateHealthCheckRequest { healthCheckVersion = 1L })
        }
        assertThrows<DeserializationException> {
            // A HealthCheckVersion of "v2" inside one list entry makes the whole page read fail
            // with DeserializationException.
            ListHealthChecksOperationDeserializer().deserialize(context, call(), xml("""
                <ListHealthChecksResponse><HealthChecks><HealthCheck><HealthCheckVersion>v2</HealthCheckVersion></HealthCheck></HealthChecks></ListHealthChecksResponse>"""))
        }
    }
}
