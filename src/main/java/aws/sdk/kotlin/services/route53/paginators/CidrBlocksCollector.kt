/*
 * Turns each ListCidrBlocksResponse page given to emit into its individual CidrBlockSummary items,
 * passed in order to the wrapped collector.
 */
package aws.sdk.kotlin.services.route53.paginators

import aws.sdk.kotlin.services.route53.model.CidrBlockSummary
import aws.sdk.kotlin.services.route53.model.ListCidrBlocksResponse
import kotlinx.coroutines.flow.FlowCollector

class CidrBlocksCollector<in T>(private val flow: FlowCollector<CidrBlockSummary>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListCidrBlocksResponse
        // A page with null cidrBlocks emits nothing.
        val content = response.cidrBlocks ?: return
        content.forEach {
            flow.emit(it)
        }
    }
}
