// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

/**
 * Only three methods in this stub; the library's HttpMethod also has PUT, PATCH, HEAD and others.
 */
public enum class HttpMethod { GET, POST, DELETE }

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public sealed class HttpBody {
    public open fun bytes(): ByteArray? = null

    public object Empty : HttpBody()

    public class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/**
 * HTTP headers; names compare without regard to case.
 */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers = Headers(), val body: HttpBody = HttpBody.Empty)

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
