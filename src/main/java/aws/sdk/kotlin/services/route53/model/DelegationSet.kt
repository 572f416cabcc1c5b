/*
 * Holds a set of name servers with an optional id and caller reference. The list is required at
 * construction, and the builder's correctErrors can default it to empty.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A set of name servers that hosted zones can share.
 */
public class DelegationSet private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val callerReference: String? = builder.callerReference
    /**
     * Fails with IllegalArgumentException when nameServers is null. An empty list passes, so zero
     * servers is a valid state.
     */
    public val nameServers: List<String> = requireNotNull(builder.nameServers) { "A non-null value must be provided for nameServers" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DelegationSet = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var callerReference: String? = null
        public var nameServers: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DelegationSet = DelegationSet(this)

        /**
         * Only nameServers needs a default. id and callerReference are nullable, so they are left
         * as they are.
         */
        internal fun correctErrors(): Builder {
            if (nameServers == null) nameServers = emptyList()
            return this
        }
    }
}
