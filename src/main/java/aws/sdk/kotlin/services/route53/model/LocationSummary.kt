/*
 * Holds one optional location name as an immutable value that is only built through a Builder. The
 * companion invoke and copy both run a caller's block on a Builder and then call build, which
 * passes that Builder to the private constructor. Equality, hash code and string form all use only
 * locationName.
 */
package aws.sdk.kotlin.services.route53.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A complex type that contains information about the specified CIDR location.
 */
public class LocationSummary private constructor(builder: Builder) {
    public val locationName: kotlin.String? = builder.locationName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LocationSummary = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("LocationSummary(")
        append("locationName=$locationName")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, so two summaries with no name hash alike and also compare
        // equal.
        var result = locationName?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LocationSummary

        if (locationName != other.locationName) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's name, so an empty block gives an equal but
     * separate object, and the original is never changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LocationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the location that is associated with the CIDR collection.
         */
        public var locationName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LocationSummary) : this() {
            this.locationName = x.locationName
        }

        @PublishedApi
        internal fun build(): LocationSummary = LocationSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
