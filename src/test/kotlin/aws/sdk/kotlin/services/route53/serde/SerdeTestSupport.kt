package aws.sdk.kotlin.services.route53.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal val context = ExecutionContext()

internal const val NS = "https://route53.amazonaws.com/doc/2013-04-01/"

/**
 * A call whose response has the given status and headers; the body goes to the deserializer as its payload.
 */
internal fun call(status: Int = 200, vararg headers: Pair<String, String>): HttpCall =
    HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), Headers().apply { headers.forEach { (k, v) -> set(k, v) } }))

internal fun xml(text: String): ByteArray = text.trimIndent().toByteArray()

internal fun errorXml(code: String, message: String, requestId: String = "req-1"): ByteArray =
    xml("""<ErrorResponse xmlns="$NS"><Error><Type>Sender</Type><Code>$code</Code><Message>$message</Message></Error><RequestId>$requestId</RequestId></ErrorResponse>""")

internal fun HttpRequestBuilder.bodyText(): String? = body.bytes()?.decodeToString()

/**
 * The path segments that a path closure adds.
 */
internal fun segments(closure: (MutableList<String>) -> Unit): List<String> = mutableListOf<String>().also(closure)
