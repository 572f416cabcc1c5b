/*
 * Builds a TooManyKeySigningKeys error from an HTTP response body: a fresh builder is filled by
 * the XML tag reader when a body exists, then corrected and built.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyKeySigningKeys
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TooManyKeySigningKeysDeserializer : HttpDeserializer.NonStreaming<TooManyKeySigningKeys> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyKeySigningKeys {
        val builder = TooManyKeySigningKeys.Builder()
        // With a null payload the builder stays unfilled but is still corrected and built.
        if(payload != null) deserializeTooManyKeySigningKeysError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
