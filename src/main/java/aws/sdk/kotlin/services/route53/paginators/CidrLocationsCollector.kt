/*
 * Splits each ListCidrLocationsResponse page passed to emit into LocationSummary items, forwarded
 * in order downstream.
 */
package aws.sdk.kotlin.services.route53.paginators

import aws.sdk.kotlin.services.route53.model.ListCidrLocationsResponse
import aws.sdk.kotlin.services.route53.model.LocationSummary
import kotlinx.coroutines.flow.FlowCollector

class CidrLocationsCollector<in T>(private val flow: FlowCollector<LocationSummary>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListCidrLocationsResponse
        // Null cidrLocations returns early, so that page contributes no items.
        val content = response.cidrLocations ?: return
        content.forEach {
            flow.emit(it)
        }
    }
}
