/*
 * Creates a TooManyVpcAssociationAuthorizations error for the HTTP layer: a new builder is filled
 * from the XML body when one is present, then correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.TooManyVpcAssociationAuthorizations
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TooManyVpcAssociationAuthorizationsDeserializer : HttpDeserializer.NonStreaming<TooManyVpcAssociationAuthorizations> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyVpcAssociationAuthorizations {
        val builder = TooManyVpcAssociationAuthorizations.Builder()
        if(payload != null) deserializeTooManyVpcAssociationAuthorizationsError(builder, payload)

        // Also called on the unfilled builder when payload was null.
        builder.correctErrors()
        return builder.build()
    }
}
