/*
 * Describes one resource record set: a required name and record type plus optional routing, health
 * check, alias and record data fields. Instances are made through the companion invoke, whose
 * block sets Builder fields, possibly through the nested-builder helpers for alias, CIDR routing
 * and location values; build then copies every field and throws IllegalArgumentException only when
 * name or type is null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource record set.
 */
public class ResourceRecordSet private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: RrType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    /**
     * None of the optional fields are checked against each other here, so a combination such as
     * ttl and aliasTarget both set builds without error.
     */
    public val setIdentifier: String? = builder.setIdentifier
    public val weight: Long? = builder.weight
    public val region: ResourceRecordSetRegion? = builder.region
    public val geoLocation: GeoLocation? = builder.geoLocation
    public val failover: ResourceRecordSetFailover? = builder.failover
    public val multiValueAnswer: Boolean? = builder.multiValueAnswer
    public val ttl: Long? = builder.ttl
    /**
     * Null and an empty list are distinct values here; both pass build.
     */
    public val resourceRecords: List<ResourceRecord>? = builder.resourceRecords
    public val aliasTarget: AliasTarget? = builder.aliasTarget
    public val healthCheckId: String? = builder.healthCheckId
    public val trafficPolicyInstanceId: String? = builder.trafficPolicyInstanceId
    public val cidrRoutingConfig: CidrRoutingConfig? = builder.cidrRoutingConfig
    public val geoProximityLocation: GeoProximityLocation? = builder.geoProximityLocation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceRecordSet = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var type: RrType? = null
        public var setIdentifier: String? = null
        public var weight: Long? = null
        public var region: ResourceRecordSetRegion? = null
        public var geoLocation: GeoLocation? = null
        public var failover: ResourceRecordSetFailover? = null
        public var multiValueAnswer: Boolean? = null
        public var ttl: Long? = null
        public var resourceRecords: List<ResourceRecord>? = null
        public var aliasTarget: AliasTarget? = null
        public var healthCheckId: String? = null
        public var trafficPolicyInstanceId: String? = null
        public var cidrRoutingConfig: CidrRoutingConfig? = null
        public var geoProximityLocation: GeoProximityLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceRecordSet = ResourceRecordSet(this)

        /**
         * Replaces any earlier aliasTarget with one built from the block; calling it twice keeps
         * only the second result.
         */
        public fun aliasTarget(block: AliasTarget.Builder.() -> Unit) {
            this.aliasTarget = AliasTarget(block)
        }

        public fun cidrRoutingConfig(block: CidrRoutingConfig.Builder.() -> Unit) {
            this.cidrRoutingConfig = CidrRoutingConfig(block)
        }

        public fun geoLocation(block: GeoLocation.Builder.() -> Unit) {
            this.geoLocation = GeoLocation(block)
        }

        /**
         * Builds the nested value at once, so any exception from GeoProximityLocation's build
         * surfaces at this call rather than in the outer build.
         */
        public fun geoProximityLocation(block: GeoProximityLocation.Builder.() -> Unit) {
            this.geoProximityLocation = GeoProximityLocation(block)
        }
    }
}
