/*
 * Flattens ListHealthChecksResponse pages given to emit into HealthCheck items for the wrapped
 * collector.
 */
package aws.sdk.kotlin.services.route53.paginators

import aws.sdk.kotlin.services.route53.model.HealthCheck
import aws.sdk.kotlin.services.route53.model.ListHealthChecksResponse
import kotlinx.coroutines.flow.FlowCollector

class HealthChecksCollector<in T>(private val flow: FlowCollector<HealthCheck>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListHealthChecksResponse
        val content = response.healthChecks ?: return
        content.forEach {
            // Items go out one by one in list order, each emit suspending until downstream handles
            // it.
            flow.emit(it)
        }
    }
}
