/*
 * Unpacks each ListCidrCollectionsResponse page passed to emit, forwarding its CollectionSummary
 * entries in order to the wrapped collector.
 */
package aws.sdk.kotlin.services.route53.paginators

import aws.sdk.kotlin.services.route53.model.CollectionSummary
import aws.sdk.kotlin.services.route53.model.ListCidrCollectionsResponse
import kotlinx.coroutines.flow.FlowCollector

class CidrCollectionsCollector<in T>(private val flow: FlowCollector<CollectionSummary>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of another type fails this cast with ClassCastException.
        val response = value as ListCidrCollectionsResponse
        val content = response.cidrCollections ?: return
        content.forEach {
            flow.emit(it)
        }
    }
}
