// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

@Suppress("EXTENSION_FUNCTION_SHADOWED_BY_MEMBER_PROPERTY_WITH_INVOKE")
public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url.invoke(block)

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    public operator fun invoke(block: UrlBuilder.() -> Unit): Unit = block()

    /**
     * The encoded path and query, e.g. `/2013-04-01/hostedzone?maxitems=10`.
     */
    override fun toString(): String = path.encoded + if (parameters.encoded.isEmpty()) "" else "?${parameters.encoded}"

    public class PathBuilder {
        public var encoded: String = ""

        @JvmName("assignEncoded")
        public fun setEncoded(value: String) {
            encoded = value
        }

        /**
         * Builds the path from already encoded segments, joined by '/'.
         */
        public fun encodedSegments(block: MutableList<String>.(MutableList<String>) -> Unit) {
            val segments = mutableListOf<String>()
            segments.block(segments)
            encoded = segments.joinToString("/", prefix = "/")
        }
    }

    public class ParametersBuilder {
        private val pairs = mutableListOf<String>()

        public val encoded: String get() = pairs.joinToString("&")

        /**
         * Adds parameters given decoded; each key and value is encoded with [encoding] on the way out.
         */
        public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.(DecodedParameters) -> Unit) {
            val decoded = DecodedParameters(encoding, pairs)
            decoded.block(decoded)
        }
    }

    public class DecodedParameters internal constructor(private val encoding: PercentEncoding, private val pairs: MutableList<String>) {
        public fun add(key: String, value: String) {
            pairs.add(encoding.encode(key) + "=" + encoding.encode(value))
        }
    }
}
