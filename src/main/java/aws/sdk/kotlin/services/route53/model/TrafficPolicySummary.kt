/*
 * Summarises a traffic policy with its id, name, record type, latest version number and policy
 * count, all required. correctErrors swaps nulls for "", 0 or SdkUnknown so that the constructor's
 * requireNotNull checks pass.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A traffic policy and its latest version.
 */
public class TrafficPolicySummary private constructor(builder: Builder) {
    /**
     * A null id makes the constructor throw IllegalArgumentException with "A non-null value must
     * be provided for id" before any later field is read.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: RrType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val latestVersion: Int = requireNotNull(builder.latestVersion) { "A non-null value must be provided for latestVersion" }
    public val trafficPolicyCount: Int = requireNotNull(builder.trafficPolicyCount) { "A non-null value must be provided for trafficPolicyCount" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TrafficPolicySummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var name: String? = null
        public var type: RrType? = null
        public var latestVersion: Int? = null
        public var trafficPolicyCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TrafficPolicySummary = TrafficPolicySummary(this)

        /**
         * Only null fields change. For example, a builder with name "web" and nothing else builds
         * with id "", type SdkUnknown("no value provided"), latestVersion 0 and trafficPolicyCount
         * 0.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (name == null) name = ""
            if (type == null) type = RrType.SdkUnknown("no value provided")
            if (latestVersion == null) latestVersion = 0
            if (trafficPolicyCount == null) trafficPolicyCount = 0
            return this
        }
    }
}
