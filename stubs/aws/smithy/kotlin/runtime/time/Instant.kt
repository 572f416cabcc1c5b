// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.time

/**
 * A point in time, as the service writes its timestamps.
 */
public data class Instant(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromIso8601(ts: String): Instant = Instant(java.time.Instant.parse(ts))
    }
}
