/*
 * Writes a ResourceRecordSet as an XML struct. A field descriptor per member gives its element
 * name and kind, the object descriptor adds the root name and namespace, and serializeStruct emits
 * members in the order of the calls below. Name and Type are always written, and every other
 * member appears only when non-null. Nested structs go to their own document serializers, and
 * resource records pass one by one through serializeResourceRecordDocument.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.ResourceRecordSet
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeResourceRecordSetDocument(serializer: Serializer, input: ResourceRecordSet) {
    // Each descriptor pairs an XML element name with a serial kind. Type, Region and Failover use
    // kind Enum, and their wire strings come from .value below.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Type"))
    val SETIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SetIdentifier"))
    val WEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("Weight"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Region"))
    val GEOLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GeoLocation"))
    val FAILOVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Failover"))
    val MULTIVALUEANSWER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("MultiValueAnswer"))
    val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("TTL"))
    // XmlCollectionName names each list entry ResourceRecord inside the ResourceRecords element.
    val RESOURCERECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ResourceRecords"), XmlCollectionName("ResourceRecord"))
    val ALIASTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AliasTarget"))
    val HEALTHCHECKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HealthCheckId"))
    val TRAFFICPOLICYINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TrafficPolicyInstanceId"))
    val CIDRROUTINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CidrRoutingConfig"))
    val GEOPROXIMITYLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GeoProximityLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResourceRecordSet"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(SETIDENTIFIER_DESCRIPTOR)
        field(WEIGHT_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(GEOLOCATION_DESCRIPTOR)
        field(FAILOVER_DESCRIPTOR)
        field(MULTIVALUEANSWER_DESCRIPTOR)
        field(TTL_DESCRIPTOR)
        field(RESOURCERECORDS_DESCRIPTOR)
        field(ALIASTARGET_DESCRIPTOR)
        field(HEALTHCHECKID_DESCRIPTOR)
        field(TRAFFICPOLICYINSTANCEID_DESCRIPTOR)
        field(CIDRROUTINGCONFIG_DESCRIPTOR)
        field(GEOPROXIMITYLOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // Type is an enum, so its string value is written. Like Name, it has no null check and is
        // emitted for every record set.
        field(TYPE_DESCRIPTOR, input.type.value)
        // The ?.let guards drop null members entirely, so an unset optional produces no element
        // rather than an empty one. For example, a set with only name, type, ttl and records emits
        // Name, Type, TTL and ResourceRecords.
        input.setIdentifier?.let { field(SETIDENTIFIER_DESCRIPTOR, it) }
        input.weight?.let { field(WEIGHT_DESCRIPTOR, it) }
        input.region?.let { field(REGION_DESCRIPTOR, it.value) }
        // A struct member is written by passing the nested value together with its serializer
        // function, which fills in that struct's children.
        input.geoLocation?.let { field(GEOLOCATION_DESCRIPTOR, it, ::serializeGeoLocationDocument) }
        input.failover?.let { field(FAILOVER_DESCRIPTOR, it.value) }
        input.multiValueAnswer?.let { field(MULTIVALUEANSWER_DESCRIPTOR, it) }
        input.ttl?.let { field(TTL_DESCRIPTOR, it) }
        // A null list is omitted. An empty non-null list still opens the ResourceRecords field,
        // with no entries inside.
        input.resourceRecords?.let {
            listField(RESOURCERECORDS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each record is wrapped as an SdkSerializable bound to
                    // serializeResourceRecordDocument, which writes its Value child.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceRecordDocument))
                }
            }
        }
        input.aliasTarget?.let { field(ALIASTARGET_DESCRIPTOR, it, ::serializeAliasTargetDocument) }
        input.healthCheckId?.let { field(HEALTHCHECKID_DESCRIPTOR, it) }
        input.trafficPolicyInstanceId?.let { field(TRAFFICPOLICYINSTANCEID_DESCRIPTOR, it) }
        input.cidrRoutingConfig?.let { field(CIDRROUTINGCONFIG_DESCRIPTOR, it, ::serializeCidrRoutingConfigDocument) }
        input.geoProximityLocation?.let { field(GEOPROXIMITYLOCATION_DESCRIPTOR, it, ::serializeGeoProximityLocationDocument) }
    }
}
