/*
 * Describes one hosted zone. id, name and callerReference are required strings, while config,
 * record set count and linked service are optional. The constructor checks the required three in
 * declaration order and throws IllegalArgumentException naming the first one that is null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A hosted zone.
 */
public class HostedZone private constructor(builder: Builder) {
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val callerReference: String = requireNotNull(builder.callerReference) { "A non-null value must be provided for callerReference" }
    public val config: HostedZoneConfig? = builder.config
    /**
     * Nullable, unlike the count responses, so a count that was not given stays distinct from
     * zero.
     */
    public val resourceRecordSetCount: Long? = builder.resourceRecordSetCount
    public val linkedService: LinkedService? = builder.linkedService

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HostedZone = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var name: String? = null
        public var callerReference: String? = null
        public var config: HostedZoneConfig? = null
        public var resourceRecordSetCount: Long? = null
        public var linkedService: LinkedService? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HostedZone = HostedZone(this)

        internal fun correctErrors(): Builder {
            // Each missing required string becomes empty, so the zone builds. Optional fields,
            // including resourceRecordSetCount, stay null rather than 0.
            if (id == null) id = ""
            if (name == null) name = ""
            if (callerReference == null) callerReference = ""
            return this
        }
    }
}
