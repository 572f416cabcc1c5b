@file:JvmName("CreateQueryLoggingConfigResponseKt")

package aws.sdk.kotlin.services.route53.model

// Companion reference used by the builder DSL function.
internal val awsSdkKotlinServicesRoute53ModelQueryLoggingConfigDslBuilderRef = QueryLoggingConfig
