@file:JvmName("ResourceRecordSetKt")

package aws.sdk.kotlin.services.route53.model

/**
 * Each of these vals holds the same instance as its type's Companion, so either name reaches the
 * same builder entry point.
 */
internal val awsSdkKotlinServicesRoute53ModelAliasTargetDslBuilderRef: AliasTarget.Companion = AliasTarget.Companion

internal val awsSdkKotlinServicesRoute53ModelCidrRoutingConfigDslBuilderRef: CidrRoutingConfig.Companion = CidrRoutingConfig.Companion

internal val awsSdkKotlinServicesRoute53ModelGeoLocationDslBuilderRef: GeoLocation.Companion = GeoLocation.Companion

internal val awsSdkKotlinServicesRoute53ModelGeoProximityLocationDslBuilderRef: GeoProximityLocation.Companion = GeoProximityLocation.Companion
