/*
 * Checks the query-logging-config operations. It covers the create serializer's POST body, the
 * create deserializer reading the Location header together with an optional body, the list
 * deserializer's results and NextToken, and the delete operation's path closure. Expected strings
 * are compared exactly, so element order in bodies and segment order in paths are fixed by these
 * tests.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigRequest
import aws.sdk.kotlin.services.route53.model.DeleteQueryLoggingConfigRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/**
 * Query logging.
 */
class QueryLoggingTest {
    @Test
    fun createQueryLoggingConfigPostsTheZoneAndLogGroupAndReadsLocationAndConfig() {
        val request = CreateQueryLoggingConfigOperationSerializer().serialize(context, CreateQueryLoggingConfigRequest {
            hostedZoneId = "Z1"
            // The ARN contains an ampersand that has to be escaped in the body.
            cloudWatchLogsLogGroupArn = "arn:aws:logs:us-east-1:111:log-group:/r53/a&b"
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/2013-04-01/queryloggingconfig", request.url.toString())
        assertEquals("application/xml", request.headers["Content-Type"])
        // The serializer writes CloudWatchLogsLogGroupArn before HostedZoneId, even though the
        // builder sets them in the opposite order.
        assertEquals(
            """<CreateQueryLoggingConfigRequest xmlns="$NS"><CloudWatchLogsLogGroupArn>arn:aws:logs:us-east-1:111:log-group:/r53/a&amp;b</CloudWatchLogsLogGroupArn>""" +
                """<HostedZoneId>Z1</HostedZoneId></CreateQueryLoggingConfigRequest>""",
            request.bodyText(),
        )

        // The Location header of the 201 response is copied into location, alongside the members
        // read from the body.
        val response = CreateQueryLoggingConfigOperationDeserializer().deserialize(
            context, call(201, "Location" to "https://route53.example/2013-04-01/queryloggingconfig/Q1"), xml("""
            <CreateQueryLoggingConfigResponse xmlns="$NS">
              <QueryLoggingConfig><Id>Q1</Id><HostedZoneId>Z1</HostedZoneId><CloudWatchLogsLogGroupArn>arn:lg</CloudWatchLogsLogGroupArn></QueryLoggingConfig>
            </CreateQueryLoggingConfigResponse>"""),
        )
        assertEquals("https://route53.example/2013-04-01/queryloggingconfig/Q1", response.location)
        val config = response.queryLoggingConfig
        assertEquals(listOf("Q1", "Z1", "arn:lg"), listOf(config?.id, config?.hostedZoneId, config?.cloudWatchLogsLogGroupArn))
    }

    @Test
    fun createQueryLoggingConfigWithoutABodyKeepsOnlyTheLocation() {
        // A null payload does not fail. Only the header-bound location is set, and
        // queryLoggingConfig stays null.
        val response = CreateQueryLoggingConfigOperationDeserializer().deserialize(context, call(201, "Location" to "/q/Q2"), null)
        assertEquals("/q/Q2", response.location)
        assertNull(response.queryLoggingConfig)
    }

    @Test
    fun listQueryLoggingConfigsReadsAPageOfConfigs() {
        val response = ListQueryLoggingConfigsOperationDeserializer().deserialize(context, call(), xml("""
            <ListQueryLoggingConfigsResponse xmlns="$NS">
              <QueryLoggingConfigs>
                <QueryLoggingConfig><Id>Q1</Id><HostedZoneId>Z1</HostedZoneId><CloudWatchLogsLogGroupArn>arn:1</CloudWatchLogsLogGroupArn></QueryLoggingConfig>
                <QueryLoggingConfig><Id>Q2</Id><HostedZoneId>Z2</HostedZoneId><CloudWatchLogsLogGroupArn>arn:2</CloudWatchLogsLogGroupArn></QueryLoggingConfig>
              </QueryLoggingConfigs>
            </ListQueryLoggingConfigsResponse>"""))
        assertEquals(
            listOf(Triple("Q1", "Z1", "arn:1"), Triple("Q2", "Z2", "arn:2")),
            response.queryLoggingConfigs.map { Triple(it.id, it.hostedZoneId, it.cloudWatchLogsLogGroupArn) },
        )
        // The payload has no NextToken element, so nextToken reads as null.
        assertNull(response.nextToken)

        // This payload has no namespace and still parses. A self-closing QueryLoggingConfigs reads
        // as an empty list, not null, and NextToken is still picked up.
        val next = ListQueryLoggingConfigsOperationDeserializer().deserialize(
            context, call(), xml("""<ListQueryLoggingConfigsResponse><QueryLoggingConfigs/><NextToken>t-2</NextToken></ListQueryLoggingConfigsResponse>"""),
        )
        assertEquals(emptyList<Any>(), next.queryLoggingConfigs)
        assertEquals("t-2", next.nextToken)
    }

    @Test
    fun deleteQueryLoggingConfigClosurePutsTheEncodedId() {
        // The slash in the id is encoded as %2F, so the id remains the last single segment after
        // queryloggingconfig.
        assertEquals(
            listOf("2013-04-01", "queryloggingconfig", "Q1%2Fx"),
            segments(DeleteQueryLoggingConfigOperationPathClosure(DeleteQueryLoggingConfigRequest { id = "Q1/x" })),
        )
    }
}
