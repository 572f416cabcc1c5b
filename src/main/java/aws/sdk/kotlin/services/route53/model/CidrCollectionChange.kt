/*
 * Describes one change to a collection's CIDR blocks: a location name, a
 * CidrCollectionChangeAction and a list of CIDR strings, all three required. build throws
 * IllegalArgumentException for the first null among them, checked in declaration order starting
 * with locationName.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A change to the CIDR blocks of one location in a collection.
 */
public class CidrCollectionChange private constructor(builder: Builder) {
    public val locationName: String = requireNotNull(builder.locationName) { "A non-null value must be provided for locationName" }
    public val action: CidrCollectionChangeAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    /**
     * Only null is rejected here; an empty list passes the check.
     */
    public val cidrList: List<String> = requireNotNull(builder.cidrList) { "A non-null value must be provided for cidrList" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CidrCollectionChange = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var locationName: String? = null
        public var action: CidrCollectionChangeAction? = null
        public var cidrList: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CidrCollectionChange = CidrCollectionChange(this)
    }
}
