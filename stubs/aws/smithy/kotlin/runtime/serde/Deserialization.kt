// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.serde

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public fun Result<String>.parseInt(): Result<Int> = mapCatching { it.toInt() }

public fun Result<String>.parseLong(): Result<Long> = mapCatching { it.toLong() }

public fun Result<String>.parseDouble(): Result<Double> = mapCatching { it.toDouble() }

public fun Result<String>.parseBoolean(): Result<Boolean> = mapCatching { it.toBooleanStrict() }

/**
 * The value, or a [DeserializationException] with the given message and the failure as its cause.
 */
public inline fun <T> Result<T>.getOrDeserializeErr(message: () -> String): T =
    getOrElse { throw DeserializationException(message(), it) }
