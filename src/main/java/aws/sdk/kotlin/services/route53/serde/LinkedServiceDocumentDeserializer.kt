/*
 * Decodes a LinkedService from the XML element under the given reader. It copies the
 * ServicePrincipal and Description text into the builder and skips any other child.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.LinkedService
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeLinkedServiceDocument(reader: XmlTagReader): LinkedService {
    val builder = LinkedService.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ServicePrincipal" -> builder.servicePrincipal = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ServicePrincipal`)" }
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.route53#ResourceDescription`)" }
        }
        curr.drop()
    }
    // Applied after all children are read, whether or not either field was present.
    builder.correctErrors()
    return builder.build()
}
