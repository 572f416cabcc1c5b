package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A complex type that contains information about the CIDR blocks.
 */
public class ListCidrBlocksResponse private constructor(builder: Builder) {
    /**
     * An array that contains one `CidrBlock` element for each CIDR block that meets the criteria of the
     * `ListCidrBlocks` request.
     */
    public val cidrBlocks: List<CidrBlockSummary>? = builder.cidrBlocks

    /**
     * Where the first CIDR block in the next page of results begins.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListCidrBlocksResponse(")
        append("cidrBlocks=$cidrBlocks,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A list's hash depends on its elements and their order. A null list counts as 0, which
     * differs from the empty-list hash of 1.
     */
    override fun hashCode(): Int {
        var result = cidrBlocks?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListCidrBlocksResponse

        // Lists compare element by element in order. The same blocks in another order make the
        // responses unequal, and so do null and an empty list.
        if (cidrBlocks != other.cidrBlocks) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Only fields set in the block change. Any other field keeps its value, and for cidrBlocks
     * that is the same list reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListCidrBlocksResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCidrBlocksResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * An array that contains one `CidrBlock` element for each CIDR block that meets the criteria of the
         * `ListCidrBlocks` request.
         */
        public var cidrBlocks: List<CidrBlockSummary>? = null

        /**
         * Where the first CIDR block in the next page of results begins.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCidrBlocksResponse) : this() {
            // Assigns the same list reference rather than a duplicate, so a copy shares its list
            // object with the original.
            this.cidrBlocks = x.cidrBlocks
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCidrBlocksResponse = ListCidrBlocksResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
