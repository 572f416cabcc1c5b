/*
 * Maps PUT and DELETE_IF_EXISTS to the Put and DeleteIfExists singletons and wraps every other
 * string in SdkUnknown, with fromValue as the entry point.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * What a change does to the CIDR blocks of a location.
 */
public sealed class CidrCollectionChangeAction {
    public abstract val value: String

    public object Put : CidrCollectionChangeAction() {
        override val value: String = "PUT"
        override fun toString(): String = "Put"
    }

    /**
     * Its value uses underscores while toString is PascalCase, so value and toString of this
     * object differ.
     */
    public object DeleteIfExists : CidrCollectionChangeAction() {
        override val value: String = "DELETE_IF_EXISTS"
        override fun toString(): String = "DeleteIfExists"
    }

    public data class SdkUnknown(override val value: String) : CidrCollectionChangeAction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CidrCollectionChangeAction = when (value) {
            "PUT" -> Put
            "DELETE_IF_EXISTS" -> DeleteIfExists
            else -> SdkUnknown(value)
        }
    }
}
