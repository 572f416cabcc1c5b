@file:JvmName("CreateKeySigningKeyResponseKt")

package aws.sdk.kotlin.services.route53.model

// Companion references used by the builder DSL functions.
internal val awsSdkKotlinServicesRoute53ModelChangeInfoDslBuilderRef = ChangeInfo
/**
 * Calling invoke on these companions builds an instance from a builder block.
 */
internal val awsSdkKotlinServicesRoute53ModelKeySigningKeyDslBuilderRef = KeySigningKey
