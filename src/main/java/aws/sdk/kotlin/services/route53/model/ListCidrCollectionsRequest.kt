package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A complex type that contains information about the `ListCidrCollections` request.
 */
public class ListCidrCollectionsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of CIDR collections that you want Amazon Route 53 to return in the response to a
     * `ListCidrCollections` request.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The value that you specified for `NextToken` in the most recent `ListCidrCollections` response. This value is your
     * current position within the list of CIDR collections.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListCidrCollectionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Example: maxResults = 10 with no nextToken gives 31*10 + 0 = 310. A null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so no instance of another type is ever equal.
        if (javaClass != other?.javaClass) return false

        other as ListCidrCollectionsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Keeps every field not set in the block. For example, copy { nextToken = t } keeps maxResults
     * and changes only the token.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListCidrCollectionsRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCidrCollectionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of CIDR collections that you want Amazon Route 53 to return in the response to a
         * `ListCidrCollections` request.
         */
        public var maxResults: Int? = null

        /**
         * The value that you specified for `NextToken` in the most recent `ListCidrCollections` response. This value is your
         * current position within the list of CIDR collections.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCidrCollectionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCidrCollectionsRequest = ListCidrCollectionsRequest(this)

        /**
         * Returns this builder unchanged. Both fields are nullable, so an empty request still
         * builds.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
