/*
 * Builds the XML request body for UpdateHealthCheck. It declares a descriptor per request member,
 * registers them on a root UpdateHealthCheckRequest descriptor with the service namespace, writes
 * each non-null member through serializeStruct, and returns the serializer's bytes. Every member
 * is optional, so a request with nothing set yields a root element with no children. Scalars are
 * written directly, enums by their string value, lists as wrapper elements with named entries, and
 * AlarmIdentifier through its own document serializer.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.UpdateHealthCheckRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeUpdateHealthCheckOperationBody(context: ExecutionContext, input: UpdateHealthCheckRequest): ByteArray {
    // A new XmlSerializer per call holds the output, and toByteArray at the end returns everything
    // written in between.
    val serializer = XmlSerializer()
    val HEALTHCHECKVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("HealthCheckVersion"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("IPAddress"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val RESOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourcePath"))
    val FULLYQUALIFIEDDOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FullyQualifiedDomainName"))
    val SEARCHSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SearchString"))
    val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("FailureThreshold"))
    val INVERTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Inverted"))
    val DISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Disabled"))
    val HEALTHTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("HealthThreshold"))
    // Each list descriptor carries an XmlCollectionName for its entries: ChildHealthChecks holds
    // ChildHealthCheck elements, Regions holds Region, and ResetElements holds
    // ResettableElementName.
    val CHILDHEALTHCHECKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ChildHealthChecks"), XmlCollectionName("ChildHealthCheck"))
    val ENABLESNI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EnableSNI"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Regions"), XmlCollectionName("Region"))
    val ALARMIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AlarmIdentifier"))
    val INSUFFICIENTDATAHEALTHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("InsufficientDataHealthStatus"))
    val RESETELEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ResetElements"), XmlCollectionName("ResettableElementName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpdateHealthCheckRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(HEALTHCHECKVERSION_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(RESOURCEPATH_DESCRIPTOR)
        field(FULLYQUALIFIEDDOMAINNAME_DESCRIPTOR)
        field(SEARCHSTRING_DESCRIPTOR)
        field(FAILURETHRESHOLD_DESCRIPTOR)
        field(INVERTED_DESCRIPTOR)
        field(DISABLED_DESCRIPTOR)
        field(HEALTHTHRESHOLD_DESCRIPTOR)
        field(CHILDHEALTHCHECKS_DESCRIPTOR)
        field(ENABLESNI_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(ALARMIDENTIFIER_DESCRIPTOR)
        field(INSUFFICIENTDATAHEALTHSTATUS_DESCRIPTOR)
        field(RESETELEMENTS_DESCRIPTOR)
    }
    // Members are emitted in the order of these calls. For example, a request with only
    // healthCheckVersion 3 and inverted true produces just HealthCheckVersion and Inverted inside
    // the root.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.healthCheckVersion?.let { field(HEALTHCHECKVERSION_DESCRIPTOR, it) }
        input.ipAddress?.let { field(IPADDRESS_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.resourcePath?.let { field(RESOURCEPATH_DESCRIPTOR, it) }
        input.fullyQualifiedDomainName?.let { field(FULLYQUALIFIEDDOMAINNAME_DESCRIPTOR, it) }
        input.searchString?.let { field(SEARCHSTRING_DESCRIPTOR, it) }
        input.failureThreshold?.let { field(FAILURETHRESHOLD_DESCRIPTOR, it) }
        input.inverted?.let { field(INVERTED_DESCRIPTOR, it) }
        input.disabled?.let { field(DISABLED_DESCRIPTOR, it) }
        input.healthThreshold?.let { field(HEALTHTHRESHOLD_DESCRIPTOR, it) }
        // A null list is left out, while an empty one still emits its wrapper element with no
        // entries.
        input.childHealthChecks?.let {
            listField(CHILDHEALTHCHECKS_DESCRIPTOR) {
                for (el0 in it) {
                    // Child health checks are plain strings and are written without conversion.
                    serializeString(el0)
                }
            }
        }
        input.enableSni?.let { field(ENABLESNI_DESCRIPTOR, it) }
        input.regions?.let {
            listField(REGIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // Regions and reset elements are enums, so each entry is written as its .value
                    // string.
                    serializeString(el0.value)
                }
            }
        }
        // AlarmIdentifier is a nested struct, written by serializeAlarmIdentifierDocument inside
        // this field.
        input.alarmIdentifier?.let { field(ALARMIDENTIFIER_DESCRIPTOR, it, ::serializeAlarmIdentifierDocument) }
        input.insufficientDataHealthStatus?.let { field(INSUFFICIENTDATAHEALTHSTATUS_DESCRIPTOR, it.value) }
        input.resetElements?.let {
            listField(RESETELEMENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
    }
    // The bytes are read only after serializeStruct returns, so the root element has already been
    // closed.
    return serializer.toByteArray()
}
