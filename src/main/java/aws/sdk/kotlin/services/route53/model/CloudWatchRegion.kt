/*
 * Models CloudWatch regions as a sealed class of 39 singleton objects plus SdkUnknown. Each
 * object's value is the lower-case, hyphenated region code, and its toString is the PascalCase
 * object name; for example, the value us-east-1 pairs with the toString UsEast1. The companion's
 * fromValue maps a code to its object and falls back to SdkUnknown. Callers can therefore match on
 * the sealed type exhaustively and still keep codes that the list does not name.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * The region of a CloudWatch alarm.
 */
public sealed class CloudWatchRegion {
    /**
     * This is the region code that fromValue matches on. toString returns the object name instead,
     * so read value wherever the code itself is needed.
     */
    public abstract val value: String

    /**
     * Every object overrides both value and toString, and the two strings differ in case and
     * punctuation: UsEast1.value is us-east-1 while UsEast1.toString() is UsEast1.
     */
    public object UsEast1 : CloudWatchRegion() {
        override val value: String = "us-east-1"
        override fun toString(): String = "UsEast1"
    }

    public object UsEast2 : CloudWatchRegion() {
        override val value: String = "us-east-2"
        override fun toString(): String = "UsEast2"
    }

    public object UsWest1 : CloudWatchRegion() {
        override val value: String = "us-west-1"
        override fun toString(): String = "UsWest1"
    }

    public object UsWest2 : CloudWatchRegion() {
        override val value: String = "us-west-2"
        override fun toString(): String = "UsWest2"
    }

    /**
     * Because these are object declarations, fromValue("ca-central-1") returns the very instance
     * CaCentral1, so both when branches and identity checks against it work.
     */
    public object CaCentral1 : CloudWatchRegion() {
        override val value: String = "ca-central-1"
        override fun toString(): String = "CaCentral1"
    }

    public object CaWest1 : CloudWatchRegion() {
        override val value: String = "ca-west-1"
        override fun toString(): String = "CaWest1"
    }

    /**
     * The eu- objects follow the same scheme, and digits in the code carry over unchanged, so
     * eu-central-2 becomes EuCentral2.
     */
    public object EuCentral1 : CloudWatchRegion() {
        override val value: String = "eu-central-1"
        override fun toString(): String = "EuCentral1"
    }

    public object EuCentral2 : CloudWatchRegion() {
        override val value: String = "eu-central-2"
        override fun toString(): String = "EuCentral2"
    }

    public object EuWest1 : CloudWatchRegion() {
        override val value: String = "eu-west-1"
        override fun toString(): String = "EuWest1"
    }

    public object EuWest2 : CloudWatchRegion() {
        override val value: String = "eu-west-2"
        override fun toString(): String = "EuWest2"
    }

    public object EuWest3 : CloudWatchRegion() {
        override val value: String = "eu-west-3"
        override fun toString(): String = "EuWest3"
    }

    public object EuNorth1 : CloudWatchRegion() {
        override val value: String = "eu-north-1"
        override fun toString(): String = "EuNorth1"
    }

    public object EuSouth1 : CloudWatchRegion() {
        override val value: String = "eu-south-1"
        override fun toString(): String = "EuSouth1"
    }

    public object EuSouth2 : CloudWatchRegion() {
        override val value: String = "eu-south-2"
        override fun toString(): String = "EuSouth2"
    }

    /**
     * Object names capitalize each hyphen-separated part, so ap-southeast-1 becomes ApSoutheast1
     * and ap-northeast-3 becomes ApNortheast3.
     */
    public object ApEast1 : CloudWatchRegion() {
        override val value: String = "ap-east-1"
        override fun toString(): String = "ApEast1"
    }

    public object ApSouth1 : CloudWatchRegion() {
        override val value: String = "ap-south-1"
        override fun toString(): String = "ApSouth1"
    }

    public object ApSouth2 : CloudWatchRegion() {
        override val value: String = "ap-south-2"
        override fun toString(): String = "ApSouth2"
    }

    public object ApSoutheast1 : CloudWatchRegion() {
        override val value: String = "ap-southeast-1"
        override fun toString(): String = "ApSoutheast1"
    }

    public object ApSoutheast2 : CloudWatchRegion() {
        override val value: String = "ap-southeast-2"
        override fun toString(): String = "ApSoutheast2"
    }

    public object ApSoutheast3 : CloudWatchRegion() {
        override val value: String = "ap-southeast-3"
        override fun toString(): String = "ApSoutheast3"
    }

    public object ApSoutheast4 : CloudWatchRegion() {
        override val value: String = "ap-southeast-4"
        override fun toString(): String = "ApSoutheast4"
    }

    public object ApSoutheast5 : CloudWatchRegion() {
        override val value: String = "ap-southeast-5"
        override fun toString(): String = "ApSoutheast5"
    }

    /**
     * There is exactly one instance per known region code, and fromValue hands back that shared
     * instance rather than allocating a new one.
     */
    public object ApSoutheast7 : CloudWatchRegion() {
        override val value: String = "ap-southeast-7"
        override fun toString(): String = "ApSoutheast7"
    }

    public object ApNortheast1 : CloudWatchRegion() {
        override val value: String = "ap-northeast-1"
        override fun toString(): String = "ApNortheast1"
    }

    public object ApNortheast2 : CloudWatchRegion() {
        override val value: String = "ap-northeast-2"
        override fun toString(): String = "ApNortheast2"
    }

    public object ApNortheast3 : CloudWatchRegion() {
        override val value: String = "ap-northeast-3"
        override fun toString(): String = "ApNortheast3"
    }

    /**
     * Two-letter prefixes such as me, il, af, sa and mx follow the same rule, producing MeSouth1,
     * IlCentral1, AfSouth1 and so on.
     */
    public object MeSouth1 : CloudWatchRegion() {
        override val value: String = "me-south-1"
        override fun toString(): String = "MeSouth1"
    }

    public object MeCentral1 : CloudWatchRegion() {
        override val value: String = "me-central-1"
        override fun toString(): String = "MeCentral1"
    }

    public object IlCentral1 : CloudWatchRegion() {
        override val value: String = "il-central-1"
        override fun toString(): String = "IlCentral1"
    }

    public object AfSouth1 : CloudWatchRegion() {
        override val value: String = "af-south-1"
        override fun toString(): String = "AfSouth1"
    }

    public object SaEast1 : CloudWatchRegion() {
        override val value: String = "sa-east-1"
        override fun toString(): String = "SaEast1"
    }

    public object MxCentral1 : CloudWatchRegion() {
        override val value: String = "mx-central-1"
        override fun toString(): String = "MxCentral1"
    }

    /**
     * cn-north-1 and cn-northwest-1 differ only inside one hyphen-separated part, so the object
     * names differ the same way: CnNorth1 versus CnNorthwest1.
     */
    public object CnNorth1 : CloudWatchRegion() {
        override val value: String = "cn-north-1"
        override fun toString(): String = "CnNorth1"
    }

    public object CnNorthwest1 : CloudWatchRegion() {
        override val value: String = "cn-northwest-1"
        override fun toString(): String = "CnNorthwest1"
    }

    /**
     * Longer codes keep every part, so us-gov-west-1 becomes UsGovWest1, with each of its four
     * hyphen-separated parts capitalized.
     */
    public object UsGovWest1 : CloudWatchRegion() {
        override val value: String = "us-gov-west-1"
        override fun toString(): String = "UsGovWest1"
    }

    public object UsGovEast1 : CloudWatchRegion() {
        override val value: String = "us-gov-east-1"
        override fun toString(): String = "UsGovEast1"
    }

    /**
     * A new region needs both a new object here and a matching branch in fromValue. Without the
     * branch, fromValue keeps returning SdkUnknown for that code.
     */
    public object UsIsoEast1 : CloudWatchRegion() {
        override val value: String = "us-iso-east-1"
        override fun toString(): String = "UsIsoEast1"
    }

    public object UsIsoWest1 : CloudWatchRegion() {
        override val value: String = "us-iso-west-1"
        override fun toString(): String = "UsIsoWest1"
    }

    public object UsIsobEast1 : CloudWatchRegion() {
        override val value: String = "us-isob-east-1"
        override fun toString(): String = "UsIsobEast1"
    }

    /**
     * Holds any code that fromValue does not know, unchanged. toString shows it in parentheses, so
     * SdkUnknown("xx-test-1") prints as SdkUnknown(xx-test-1). Being a data class, two instances
     * with equal codes compare equal.
     */
    public data class SdkUnknown(override val value: String) : CloudWatchRegion() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares the whole string with each branch exactly, case included. For example,
         * fromValue("us-west-2") returns UsWest2, but fromValue("US-WEST-2") or
         * fromValue("us-west-2 ") returns SdkUnknown holding that input.
         */
        public fun fromValue(value: String): CloudWatchRegion = when (value) {
            "us-east-1" -> UsEast1
            "us-east-2" -> UsEast2
            "us-west-1" -> UsWest1
            "us-west-2" -> UsWest2
            "ca-central-1" -> CaCentral1
            "ca-west-1" -> CaWest1
            "eu-central-1" -> EuCentral1
            "eu-central-2" -> EuCentral2
            "eu-west-1" -> EuWest1
            "eu-west-2" -> EuWest2
            "eu-west-3" -> EuWest3
            "eu-north-1" -> EuNorth1
            "eu-south-1" -> EuSouth1
            "eu-south-2" -> EuSouth2
            "ap-east-1" -> ApEast1
            "ap-south-1" -> ApSouth1
            "ap-south-2" -> ApSouth2
            "ap-southeast-1" -> ApSoutheast1
            "ap-southeast-2" -> ApSoutheast2
            "ap-southeast-3" -> ApSoutheast3
            "ap-southeast-4" -> ApSoutheast4
            "ap-southeast-5" -> ApSoutheast5
            "ap-southeast-7" -> ApSoutheast7
            "ap-northeast-1" -> ApNortheast1
            "ap-northeast-2" -> ApNortheast2
            "ap-northeast-3" -> ApNortheast3
            "me-south-1" -> MeSouth1
            "me-central-1" -> MeCentral1
            "il-central-1" -> IlCentral1
            "af-south-1" -> AfSouth1
            "sa-east-1" -> SaEast1
            "mx-central-1" -> MxCentral1
            "cn-north-1" -> CnNorth1
            "cn-northwest-1" -> CnNorthwest1
            "us-gov-west-1" -> UsGovWest1
            "us-gov-east-1" -> UsGovEast1
            "us-iso-east-1" -> UsIsoEast1
            "us-iso-west-1" -> UsIsoWest1
            "us-isob-east-1" -> UsIsobEast1
            else -> SdkUnknown(value)
        }
    }
}
