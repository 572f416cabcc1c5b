/*
 * Models a DNS record type as a closed set of singleton objects plus one open case. Each singleton
 * pairs an upper-case string in value with a PascalCase toString, and fromValue in the companion
 * turns a string back into the matching singleton. Any string it does not know is kept inside
 * SdkUnknown, so no input is rejected.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * The type of a DNS record.
 */
public sealed class RrType {
    /**
     * The exact upper-case text for the type, which is what fromValue matches against, while
     * toString gives the PascalCase name, so Txt.value is "TXT" but Txt.toString() is "Txt".
     */
    public abstract val value: String

    public object Soa : RrType() {
        override val value: String = "SOA"
        override fun toString(): String = "Soa"
    }

    public object A : RrType() {
        override val value: String = "A"
        override fun toString(): String = "A"
    }

    public object Txt : RrType() {
        override val value: String = "TXT"
        override fun toString(): String = "Txt"
    }

    public object Ns : RrType() {
        override val value: String = "NS"
        override fun toString(): String = "Ns"
    }

    public object Cname : RrType() {
        override val value: String = "CNAME"
        override fun toString(): String = "Cname"
    }

    public object Mx : RrType() {
        override val value: String = "MX"
        override fun toString(): String = "Mx"
    }

    public object Naptr : RrType() {
        override val value: String = "NAPTR"
        override fun toString(): String = "Naptr"
    }

    public object Ptr : RrType() {
        override val value: String = "PTR"
        override fun toString(): String = "Ptr"
    }

    public object Srv : RrType() {
        override val value: String = "SRV"
        override fun toString(): String = "Srv"
    }

    public object Spf : RrType() {
        override val value: String = "SPF"
        override fun toString(): String = "Spf"
    }

    public object Aaaa : RrType() {
        override val value: String = "AAAA"
        override fun toString(): String = "Aaaa"
    }

    public object Caa : RrType() {
        override val value: String = "CAA"
        override fun toString(): String = "Caa"
    }

    public object Ds : RrType() {
        override val value: String = "DS"
        override fun toString(): String = "Ds"
    }

    public object Tlsa : RrType() {
        override val value: String = "TLSA"
        override fun toString(): String = "Tlsa"
    }

    public object Sshfp : RrType() {
        override val value: String = "SSHFP"
        override fun toString(): String = "Sshfp"
    }

    public object Svcb : RrType() {
        override val value: String = "SVCB"
        override fun toString(): String = "Svcb"
    }

    public object Https : RrType() {
        override val value: String = "HTTPS"
        override fun toString(): String = "Https"
    }

    /**
     * A data class, so two SdkUnknown values holding the same string are equal, and its toString
     * wraps the raw text, giving "SdkUnknown(XYZ)" for the input "XYZ".
     */
    public data class SdkUnknown(override val value: String) : RrType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "CNAME" returns Cname, but "cname" falls to the
         * else branch and yields SdkUnknown("cname"). An empty string also becomes SdkUnknown, and
         * the function never throws.
         */
        public fun fromValue(value: String): RrType = when (value) {
            "SOA" -> Soa
            "A" -> A
            "TXT" -> Txt
            "NS" -> Ns
            "CNAME" -> Cname
            "MX" -> Mx
            "NAPTR" -> Naptr
            "PTR" -> Ptr
            "SRV" -> Srv
            "SPF" -> Spf
            "AAAA" -> Aaaa
            "CAA" -> Caa
            "DS" -> Ds
            "TLSA" -> Tlsa
            "SSHFP" -> Sshfp
            "SVCB" -> Svcb
            "HTTPS" -> Https
            else -> SdkUnknown(value)
        }
    }
}
