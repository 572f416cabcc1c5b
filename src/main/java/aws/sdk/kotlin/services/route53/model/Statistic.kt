/*
 * Names the statistic a CloudWatch alarm uses, as five singletons plus an SdkUnknown case for
 * other strings; fromValue maps text to the singleton, and value maps it back.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * The statistic a CloudWatch alarm applies to its metric.
 */
public sealed class Statistic {
    public abstract val value: String

    public object Average : Statistic() {
        override val value: String = "Average"
        override fun toString(): String = "Average"
    }

    public object Sum : Statistic() {
        override val value: String = "Sum"
        override fun toString(): String = "Sum"
    }

    public object SampleCount : Statistic() {
        override val value: String = "SampleCount"
        override fun toString(): String = "SampleCount"
    }

    public object Maximum : Statistic() {
        override val value: String = "Maximum"
        override fun toString(): String = "Maximum"
    }

    public object Minimum : Statistic() {
        override val value: String = "Minimum"
        override fun toString(): String = "Minimum"
    }

    public data class SdkUnknown(override val value: String) : Statistic() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "Average" gives Average, while "average" or "p99" becomes
         * SdkUnknown with that text. For the known cases, value and toString are the same string.
         */
        public fun fromValue(value: String): Statistic = when (value) {
            "Average" -> Average
            "Sum" -> Sum
            "SampleCount" -> SampleCount
            "Maximum" -> Maximum
            "Minimum" -> Minimum
            else -> SdkUnknown(value)
        }
    }
}
