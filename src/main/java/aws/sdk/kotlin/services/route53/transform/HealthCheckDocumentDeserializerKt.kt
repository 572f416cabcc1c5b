/*
 * Turns one HealthCheck XML element into a HealthCheck model by reading its child elements from an
 * already positioned Deserializer into a builder. Scalar children are read directly. The
 * CloudWatchAlarmConfiguration, HealthCheckConfig and LinkedService children are handed to their
 * own document deserializers, which share the same deserializer and so consume those nested
 * elements in place. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.HealthCheck
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeHealthCheckDocument(deserializer: Deserializer): HealthCheck {
    val builder = HealthCheck.Builder()
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val CLOUDWATCHALARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CloudWatchAlarmConfiguration"))
    val HEALTHCHECKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("HealthCheckConfig"))
    val HEALTHCHECKVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("HealthCheckVersion"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val LINKEDSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("LinkedService"))
    // Each case in the loop below matches on a descriptor's index, so a field can be read only if
    // its descriptor is registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("HealthCheck"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(CLOUDWATCHALARMCONFIGURATION_DESCRIPTOR)
        field(HEALTHCHECKCONFIG_DESCRIPTOR)
        field(HEALTHCHECKVERSION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LINKEDSERVICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // A null index means the struct has ended and stops the loop, and any element with no
            // descriptor is skipped, so extra XML children do not stop the parse.
            when (findNextFieldIndex()) {
                CALLERREFERENCE_DESCRIPTOR.index -> builder.callerReference = deserializeString()
                // The outer deserializer is passed rather than the struct-scoped receiver, so the
                // nested reader carries on from the current position.
                CLOUDWATCHALARMCONFIGURATION_DESCRIPTOR.index -> builder.cloudWatchAlarmConfiguration = deserializeCloudWatchAlarmConfigurationDocument(deserializer)
                HEALTHCHECKCONFIG_DESCRIPTOR.index -> builder.healthCheckConfig = deserializeHealthCheckConfigDocument(deserializer)
                // HealthCheckVersion is declared as SerialKind.Long and is read as a Long to
                // match.
                HEALTHCHECKVERSION_DESCRIPTOR.index -> builder.healthCheckVersion = deserializeLong()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LINKEDSERVICE_DESCRIPTOR.index -> builder.linkedService = deserializeLinkedServiceDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    // This runs only after every child has been read, so whatever it adjusts sees the final field
    // values before build.
    builder.correctErrors()
    return builder.build()
}
