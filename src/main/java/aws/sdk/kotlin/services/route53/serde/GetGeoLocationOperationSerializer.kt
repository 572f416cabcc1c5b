/*
 * Builds the GET request for a geolocation lookup on a fixed path, adding up to three optional
 * query parameters taken from the input.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.GetGeoLocationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetGeoLocationOperationSerializer : HttpSerializer.NonStreaming<GetGeoLocationRequest> {
    override fun serialize(context: ExecutionContext, input: GetGeoLocationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // The path has no labels, so it is set already encoded in one step.
        builder.url.path.encoded = "/2013-04-01/geolocation"
        // Each code is added decoded and later encoded with the SmithyLabel rules; a null code
        // adds no parameter, so an input with all three null adds none.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) { decodedQueryParams ->
            if (input.continentCode != null) decodedQueryParams.add("continentcode", input.continentCode)
            if (input.countryCode != null) decodedQueryParams.add("countrycode", input.countryCode)
            if (input.subdivisionCode != null) decodedQueryParams.add("subdivisioncode", input.subdivisionCode)
        }

        return builder
    }
}
