// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime

/**
 * An error returned by a service. Its metadata holds what the error response said.
 */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    // A modeled error whose body held no message of its own takes the one read from the error response.
    override val message: String?
        get() = super.message ?: sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage]
}

public class ServiceErrorMetadata {
    public val attributes: MutableAttributes = MutableAttributes()

    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

public class AttributeKey<T : Any>(public val name: String)

public class MutableAttributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }
}
