/*
 * Describes a VPC by an optional ID and an optional Region, built through a Builder whose fields
 * the private constructor copies once into read-only properties. The companion invoke and copy
 * both run a configuration block on a Builder and then call build. copy seeds the Builder from an
 * existing Vpc, so fields the block leaves alone keep their old values. Two Vpc objects are equal
 * when both fields match, nulls included.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A complex type that contains information about an Amazon VPC.
 */
public class Vpc private constructor(builder: Builder) {
    /**
     * The ID of an Amazon VPC.
     */
    public val vpcId: String? = builder.vpcId

    /**
     * An Amazon VPC Region.
     */
    public val vpcRegion: VpcRegion? = builder.vpcRegion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Vpc = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Vpc(")
        append("vpcId=$vpcId,")
        append("vpcRegion=$vpcRegion")
        append(")")
    }

    override fun hashCode(): Int {
        var result = vpcId?.hashCode() ?: 0
        // Fields combine with a 31 multiplier, so an ID hashing to 5 with a null Region gives 31 *
        // 5 + 0 = 155.
        result = 31 * result + (vpcRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Vpc

        if (vpcId != other.vpcId) return false
        if (vpcRegion != other.vpcRegion) return false

        return true
    }

    /**
     * Example: v.copy { vpcRegion = r } keeps v's vpcId and replaces only the Region.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Vpc = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var vpcId: String? = null
        public var vpcRegion: VpcRegion? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Vpc) : this() {
            this.vpcId = x.vpcId
            this.vpcRegion = x.vpcRegion
        }

        @PublishedApi
        internal fun build(): Vpc = Vpc(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
