/*
 * Carries an id, a collection version and a list of changes, all optional at this level: build
 * copies them without any null check, so an empty builder yields a request with every field null.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes the CIDR blocks of a collection.
 */
public class ChangeCidrCollectionRequest private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction, so assigning builder fields
     * after build does not alter the request.
     */
    public val id: String? = builder.id
    public val collectionVersion: Long? = builder.collectionVersion
    public val changes: List<CidrCollectionChange>? = builder.changes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ChangeCidrCollectionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var collectionVersion: Long? = null
        public var changes: List<CidrCollectionChange>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChangeCidrCollectionRequest = ChangeCidrCollectionRequest(this)
    }
}
