/*
 * Handles the XML responses of the list-hosted-zones-by-name operation. On failure,
 * throwListHostedZonesByNameError parses the error code and throws the exception modeled for it.
 * On success, deserializeListHostedZonesByNameOperationBody copies the paging fields and the zone
 * list into the response builder.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ListHostedZonesByNameResponse
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Always throws: the modeled exception of the error code, or a Route53Exception.
 */
internal fun throwListHostedZonesByNameError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response so it carries the payload bytes, and copies the call around it. Both the
    // metadata step and the modeled deserializers then receive this wrapped response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload is turned into an exception here, so it takes the same catch path as
        // malformed XML and ends as a Route53Exception with that cause.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = Route53Exception("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Picks the exception by error code. InvalidDomainName, for example, is decoded by its own
    // deserializer, while any unlisted code yields a plain Route53Exception carrying the parsed
    // message.
    val e = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDomainName" -> InvalidDomainNameDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53Exception(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListHostedZonesByNameOperationBody(builder: ListHostedZonesByNameResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    while (true) {
        val curr = root.nextTag() ?: break
        // Top-level tags are read straight from the document root, with no error unwrapping.
        // IsTruncated must parse as a boolean and MaxItems as an integer, and missing tags leave
        // their fields unset.
        when (curr.tagName) {
            "HostedZones" -> builder.hostedZones = deserializeHostedZonesShape(curr)
            "DNSName" -> builder.dnsName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#DNSName`)" }
            "HostedZoneId" -> builder.hostedZoneId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourceId`)" }
            "IsTruncated" -> builder.isTruncated = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.route53#PageTruncated`)" }
            "NextDNSName" -> builder.nextDnsName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#DNSName`)" }
            "NextHostedZoneId" -> builder.nextHostedZoneId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourceId`)" }
            "MaxItems" -> builder.maxItems = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.route53#PageMaxItems`)" }
        }
        curr.drop()
    }
}
