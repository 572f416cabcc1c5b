/*
 * Builds the XML request body for creating a query logging config. It makes a new XmlSerializer,
 * declares the two field descriptors and a root CreateQueryLoggingConfigRequest descriptor in the
 * Route 53 namespace, writes any fields that are set, and returns the bytes.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.CreateQueryLoggingConfigRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

/**
 * context is not used; the body depends only on input.
 */
internal fun serializeCreateQueryLoggingConfigOperationBody(context: ExecutionContext, input: CreateQueryLoggingConfigRequest): ByteArray {
    // A new serializer on every call, so bodies from separate calls never share state.
    val serializer = XmlSerializer()
    val CLOUDWATCHLOGSLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CloudWatchLogsLogGroupArn"))
    val HOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HostedZoneId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateQueryLoggingConfigRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CLOUDWATCHLOGSLOGGROUPARN_DESCRIPTOR)
        field(HOSTEDZONEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely through ?.let. A request with both fields null
        // gives only the empty root element.
        input.cloudWatchLogsLogGroupArn?.let { field(CLOUDWATCHLOGSLOGGROUPARN_DESCRIPTOR, it) }
        input.hostedZoneId?.let { field(HOSTEDZONEID_DESCRIPTOR, it) }
    }
    // The bytes are taken after serializeStruct has closed the root element.
    return serializer.toByteArray()
}
