/*
 * Checks the paginator collectors by feeding them ready-made response pages instead of service
 * calls. The collect helper wraps a list-building FlowCollector with the collector under test and
 * emits each page in turn. The assertions then compare the flattened items with the pages'
 * contents, checking that pages whose list member is unset add nothing and that order across pages
 * is kept.
 */
package aws.sdk.kotlin.services.route53.paginators

import aws.sdk.kotlin.services.route53.model.CidrBlockSummary
import aws.sdk.kotlin.services.route53.model.CollectionSummary
import aws.sdk.kotlin.services.route53.model.HealthCheck
import aws.sdk.kotlin.services.route53.model.HealthCheckConfig
import aws.sdk.kotlin.services.route53.model.HealthCheckType
import aws.sdk.kotlin.services.route53.model.ListCidrBlocksResponse
import aws.sdk.kotlin.services.route53.model.ListCidrCollectionsResponse
import aws.sdk.kotlin.services.route53.model.ListCidrLocationsResponse
import aws.sdk.kotlin.services.route53.model.ListHealthChecksResponse
import aws.sdk.kotlin.services.route53.model.LocationSummary
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PaginatorsTest {
    /**
     * collector receives the downstream FlowCollector of items and returns the FlowCollector of
     * pages. emit is suspending, hence runBlocking, and pages are emitted strictly in list order.
     */
    private fun <T, R> collect(pages: List<T>, collector: (FlowCollector<R>) -> FlowCollector<T>): List<R> {
        val items = mutableListOf<R>()
        val pageCollector = collector(FlowCollector { items.add(it) })
        runBlocking { pages.forEach { pageCollector.emit(it) } }
        return items
    }

    @Test
    fun collectorsEmitEachPagesItemsInOrderAndSkipPagesWithoutAList() {
        // Three pages holding 1, 0 and 2 blocks give 3 blocks in page order. The middle page has
        // no cidrBlocks set.
        val blocks = collect(
            listOf(
                ListCidrBlocksResponse { cidrBlocks = listOf(CidrBlockSummary { cidrBlock = "10.0.0.0/24" }) },
                ListCidrBlocksResponse { },
                ListCidrBlocksResponse { cidrBlocks = listOf(CidrBlockSummary { cidrBlock = "10.0.1.0/24" }, CidrBlockSummary { cidrBlock = "10.0.2.0/24" }) },
            ),
        ) { CidrBlocksCollector(it) }
        assertEquals(listOf("10.0.0.0/24", "10.0.1.0/24", "10.0.2.0/24"), blocks.map { it.cidrBlock })

        // A page carrying only a nextToken adds no collections, so the result is just a and b from
        // the first page.
        val collections = collect(
            listOf(
                ListCidrCollectionsResponse { cidrCollections = listOf(CollectionSummary { name = "a" }, CollectionSummary { name = "b" }) },
                ListCidrCollectionsResponse { nextToken = "t" },
            ),
        ) { CidrCollectionsCollector(it) }
        assertEquals(listOf("a", "b"), collections.map { it.name })

        val locations = collect(
            listOf(
                ListCidrLocationsResponse { },
                ListCidrLocationsResponse { cidrLocations = listOf(LocationSummary { locationName = "east" }) },
            ),
        ) { CidrLocationsCollector(it) }
        assertEquals(listOf("east"), locations.map { it.locationName })

        // Every health check page also sets marker, truncated and maxItems. page() with no ids
        // gives an empty healthChecks list rather than an unset one.
        fun page(vararg ids: String) = ListHealthChecksResponse {
            healthChecks = ids.map { id ->
                HealthCheck {
                    this.id = id
                    callerReference = "ref-$id"
                    healthCheckVersion = 1
                    healthCheckConfig = HealthCheckConfig { type = HealthCheckType.Https }
                }
            }
            marker = ""
            truncated = false
            maxItems = 2
        }
        // Pages of 2, 0 and 1 checks yield h1, h2 and h3. Only the ids are compared;
        // callerReference, healthCheckVersion and healthCheckConfig are never asserted.
        val checks = collect(listOf(page("h1", "h2"), page(), page("h3"))) { HealthChecksCollector(it) }
        assertEquals(listOf("h1", "h2", "h3"), checks.map { it.id })
    }
}
