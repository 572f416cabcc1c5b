// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * RFC 3986 percent-encoding: the characters in [kept] stay as they are, every other UTF-8 byte becomes %XX.
 */
public class PercentEncoding private constructor(private val kept: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in kept) append(c) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /**
         * One path segment: unreserved characters, sub-delimiters, ':' and '@' stay.
         */
        @JvmField
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@".toSet())

        /**
         * A label or query value: only unreserved characters stay, so '/' and every other reserved character is encoded.
         */
        @JvmField
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)

        public val path: PercentEncoding get() = Path
        public val smithyLabel: PercentEncoding get() = SmithyLabel
    }
}
