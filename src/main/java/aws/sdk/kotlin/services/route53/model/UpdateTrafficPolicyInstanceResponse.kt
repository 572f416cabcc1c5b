/*
 * Holds the single optional traffic policy instance returned when a traffic policy instance is
 * updated, and builds it through a mutable Builder. The companion invoke runs a configuration
 * block on a fresh Builder and then calls build. copy does the same, but starts from a Builder
 * seeded with this object's value. Equality, hashing and toString depend only on that one field.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class UpdateTrafficPolicyInstanceResponse private constructor(builder: Builder) {
    public val trafficPolicyInstance: TrafficPolicyInstance? = builder.trafficPolicyInstance

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateTrafficPolicyInstanceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTrafficPolicyInstanceResponse(")
        append("trafficPolicyInstance=$trafficPolicyInstance")
        append(")")
    }

    override fun hashCode(): Int {
        // A null instance hashes to 0, which fits equals treating two null fields as equal.
        var result = trafficPolicyInstance?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateTrafficPolicyInstanceResponse

        if (trafficPolicyInstance != other.trafficPolicyInstance) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateTrafficPolicyInstanceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var trafficPolicyInstance: TrafficPolicyInstance? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateTrafficPolicyInstanceResponse) : this() {
            this.trafficPolicyInstance = x.trafficPolicyInstance
        }

        @PublishedApi
        internal fun build(): UpdateTrafficPolicyInstanceResponse = UpdateTrafficPolicyInstanceResponse(this)

        public fun trafficPolicyInstance(block: TrafficPolicyInstance.Builder.() -> Unit) {
            // This replaces any value set earlier with one built from the nested block.
            this.trafficPolicyInstance = TrafficPolicyInstance(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
