/*
 * Turns the XML body of a NoSuchQueryLoggingConfig error into its model type. The class creates
 * the builder and then calls the top-level parser, which copies only the message tag into it.
 * After that it calls correctErrors and build, in that order, on every path.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.NoSuchQueryLoggingConfig
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class NoSuchQueryLoggingConfigDeserializer : HttpDeserializer.NonStreaming<NoSuchQueryLoggingConfig> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchQueryLoggingConfig {
        val builder = NoSuchQueryLoggingConfig.Builder()
        
        // The parser takes a non-null array, so the null case is filtered out here, and parsing is
        // simply skipped.
        if (payload != null) {
            deserializeNoSuchQueryLoggingConfigError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeNoSuchQueryLoggingConfigError(builder: NoSuchQueryLoggingConfig.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = reader.unwrapWrappedXmlErrorResponse()
    while (true) {
        val tag = errorReader.nextTag() ?: break
        // Only message is mapped; every other child name falls through unchanged.
        when (tag.tagName) {
            "message" -> {
                builder.message = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ErrorMessage`)" }
            }
        }

        // Each tag is dropped after it is handled, so nextTag steps to the next child.
        tag.drop()
    }
}
