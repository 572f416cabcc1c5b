/*
 * Models the four alarm comparison operators as singletons plus SdkUnknown, with fromValue turning
 * a string into its object. Unlike the other sealed value classes in this package, each object's
 * value and toString are the same PascalCase string.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * How a CloudWatch alarm compares its statistic with its threshold.
 */
public sealed class ComparisonOperator {
    /**
     * This is the string fromValue matches, such as GreaterThanThreshold. Because toString returns
     * the same text here, printing an object shows its value.
     */
    public abstract val value: String

    public object GreaterThanOrEqualToThreshold : ComparisonOperator() {
        override val value: String = "GreaterThanOrEqualToThreshold"
        override fun toString(): String = "GreaterThanOrEqualToThreshold"
    }

    public object GreaterThanThreshold : ComparisonOperator() {
        override val value: String = "GreaterThanThreshold"
        override fun toString(): String = "GreaterThanThreshold"
    }

    public object LessThanThreshold : ComparisonOperator() {
        override val value: String = "LessThanThreshold"
        override fun toString(): String = "LessThanThreshold"
    }

    public object LessThanOrEqualToThreshold : ComparisonOperator() {
        override val value: String = "LessThanOrEqualToThreshold"
        override fun toString(): String = "LessThanOrEqualToThreshold"
    }

    public data class SdkUnknown(override val value: String) : ComparisonOperator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: fromValue("greaterthanthreshold") returns SdkUnknown
         * holding that string, not GreaterThanThreshold.
         */
        public fun fromValue(value: String): ComparisonOperator = when (value) {
            "GreaterThanOrEqualToThreshold" -> GreaterThanOrEqualToThreshold
            "GreaterThanThreshold" -> GreaterThanThreshold
            "LessThanThreshold" -> LessThanThreshold
            "LessThanOrEqualToThreshold" -> LessThanOrEqualToThreshold
            else -> SdkUnknown(value)
        }
    }
}
