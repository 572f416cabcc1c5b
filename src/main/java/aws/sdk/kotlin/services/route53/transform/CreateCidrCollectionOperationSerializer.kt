/*
 * Builds the HTTP request for CreateCidrCollection as a POST to a fixed path, with an XML body.
 * serialize creates the request builder and calls serializeCreateCidrCollectionOperationBody for
 * the payload bytes. It then marks the body as XML. The body's root element is
 * CreateCidrCollectionRequest in the Route 53 namespace, with CallerReference and Name as string
 * children.
 */
package aws.sdk.kotlin.services.route53.transform

import aws.sdk.kotlin.services.route53.model.CreateCidrCollectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal class CreateCidrCollectionOperationSerializer : HttpSerialize<CreateCidrCollectionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateCidrCollectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/2013-04-01/cidrcollection"
        }
        // The body is built even when both input fields are null, and in that case it holds only
        // the empty root element.
        val payload = serializeCreateCidrCollectionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves a Content-Type that was already set on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/xml")
        return builder
    }
}

internal fun serializeCreateCidrCollectionOperationBody(context: ExecutionContext, input: CreateCidrCollectionRequest): ByteArray {
    val serializer = XmlSerializer()
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateCidrCollectionRequest"))
        trait(XmlNamespace("https://route53.amazonaws.com/doc/2013-04-01/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the XML entirely rather than written as an empty element.
        // For example, a null name gives a body holding only CallerReference.
        input.callerReference?.let {field(CALLERREFERENCE_DESCRIPTOR, it)}
        input.name?.let {field(NAME_DESCRIPTOR, it)}
    }
    // The bytes returned here become the request body through ByteArrayContent in serialize.
    return serializer.toByteArray()
}
