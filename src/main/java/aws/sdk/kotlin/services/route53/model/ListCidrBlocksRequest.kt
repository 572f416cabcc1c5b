package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A complex type that contains information about the request to list your CIDR blocks.
 */
public class ListCidrBlocksRequest private constructor(builder: Builder) {
    /**
     * The UUID of the CIDR collection.
     */
    public val collectionId: String? = builder.collectionId

    /**
     * The name of the CIDR collection location.
     */
    public val locationName: String? = builder.locationName

    /**
     * The maximum number of CIDR blocks that you want Amazon Route 53 to return in the response to a
     * `ListCidrBlocks` request.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The value that you specified for `NextToken` in the most recent `ListCidrBlocks` response.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * nextToken is printed verbatim, so the paging position shows up wherever this string is
     * logged.
     */
    override fun toString(): String = buildString {
        append("ListCidrBlocksRequest(")
        append("collectionId=$collectionId,")
        append("locationName=$locationName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Example: with only maxResults = 5 set, the result is ((0*31 + 0)*31 + 5)*31 + 0 = 155. Null
     * fields count as 0, an Int hashes to its own value, and overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = collectionId?.hashCode() ?: 0
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * All four fields must match. A request with maxResults unset is unequal to one that sets any
     * number.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListCidrBlocksRequest

        if (collectionId != other.collectionId) return false
        if (locationName != other.locationName) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListCidrBlocksRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write ListCidrBlocksRequest { ... }. The builder starts with every field
        // null.
        public operator fun invoke(block: Builder.() -> Unit): ListCidrBlocksRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The UUID of the CIDR collection.
         */
        public var collectionId: String? = null

        /**
         * The name of the CIDR collection location.
         */
        public var locationName: String? = null

        /**
         * The maximum number of CIDR blocks that you want Amazon Route 53 to return in the response to a
         * `ListCidrBlocks` request.
         */
        public var maxResults: Int? = null

        /**
         * The value that you specified for `NextToken` in the most recent `ListCidrBlocks` response.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCidrBlocksRequest) : this() {
            this.collectionId = x.collectionId
            this.locationName = x.locationName
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        /**
         * Performs no checks, so a request without collectionId still builds.
         */
        @PublishedApi
        internal fun build(): ListCidrBlocksRequest = ListCidrBlocksRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
