/*
 * Models the change action as three singletons, Create, Delete and Upsert, plus SdkUnknown for any
 * other string, with fromValue mapping strings to them.
 */
package aws.sdk.kotlin.services.route53.model

/**
 * What a change does to a resource record set.
 */
public sealed class ChangeAction {
    public abstract val value: String

    public object Create : ChangeAction() {
        override val value: String = "CREATE"
        override fun toString(): String = "Create"
    }

    public object Delete : ChangeAction() {
        override val value: String = "DELETE"
        override fun toString(): String = "Delete"
    }

    public object Upsert : ChangeAction() {
        override val value: String = "UPSERT"
        override fun toString(): String = "Upsert"
    }

    /**
     * Data-class equality means calling fromValue("PATCH") twice gives two equal, though distinct,
     * instances, while each known action is one shared object.
     */
    public data class SdkUnknown(override val value: String) : ChangeAction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ChangeAction = when (value) {
            "CREATE" -> Create
            "DELETE" -> Delete
            "UPSERT" -> Upsert
            else -> SdkUnknown(value)
        }
    }
}
