/*
 * Checks how error responses are turned into exceptions. A table of Thrower entries pairs each
 * operation's error path, reached with a 400 status, with the error codes that operation models.
 * Three table-driven tests feed each entry a modeled code, an unknown code, and bodies that cannot
 * be parsed, then check the exception class, message and error-code metadata. The other tests
 * check request id and fault type, a bare Error root, the standalone error deserializers, and
 * InvalidChangeBatch's list of messages. All payloads come from errorXml() or xml(), so the error
 * document format is set in those helpers.
 */
package aws.sdk.kotlin.services.route53.serde

import aws.sdk.kotlin.services.route53.model.NoSuchHostedZone
import aws.sdk.kotlin.services.route53.model.NoSuchTrafficPolicy
import aws.sdk.kotlin.services.route53.model.Route53Exception
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Service errors, through every error thrower of serde/ and the error deserializers that no thrower reaches.
 */
class ServiceErrorsTest {
    /**
     * read takes the raw payload, which may be null. Every test expects the call to throw, so the
     * Any return is never used. codes may be empty; such entries are still covered by the
     * unknown-code and unparseable-body tests.
     */
    private class Thrower(val read: (ByteArray?) -> Any, vararg val codes: String)

    // Where a modeled exception's class name differs from its error code.
    private val classNames = mapOf("InvalidKMSArn" to "InvalidKmsArn", "DNSSECNotFound" to "DnssecNotFound")

    // Each operation's error path, as its deserializer reaches it on a non-2xx status, with the codes it models.
    private val throwers = listOf(
        Thrower(
            { throwChangeCidrCollectionError(context, call(400), it) },
            "CidrBlockInUseException", "CidrCollectionVersionMismatchException", "LimitsExceeded", "InvalidInput",
            "NoSuchCidrCollectionException", "ConcurrentModification",
        ),
        Thrower(
            { throwCreateKeySigningKeyError(context, call(400), it) },
            "ConcurrentModification", "InvalidArgument", "InvalidInput", "InvalidKMSArn", "InvalidKeySigningKeyName",
            "InvalidKeySigningKeyStatus", "InvalidSigningStatus", "KeySigningKeyAlreadyExists", "NoSuchHostedZone",
            "TooManyKeySigningKeys",
        ),
        Thrower(
            { CreateQueryLoggingConfigOperationDeserializer().deserialize(context, call(400), it) },
            "ConcurrentModification", "InsufficientCloudWatchLogsResourcePolicy", "InvalidInput",
            "NoSuchCloudWatchLogsLogGroup", "NoSuchHostedZone", "QueryLoggingConfigAlreadyExists",
        ),
        Thrower(
            { CreateTrafficPolicyOperationDeserializer().deserialize(context, call(400), it) },
            "InvalidTrafficPolicyDocument", "TrafficPolicyAlreadyExists", "InvalidInput", "TooManyTrafficPolicies",
        ),
        Thrower(
            { throwDeleteCidrCollectionError(context, call(400), it) },
            "InvalidInput", "NoSuchCidrCollectionException", "CidrCollectionInUseException", "ConcurrentModification",
        ),
        Thrower(
            { DeleteHealthCheckOperationDeserializer().deserialize(context, call(400), it) },
            "NoSuchHealthCheck", "InvalidInput", "HealthCheckInUse",
        ),
        Thrower(
            { DeleteHostedZoneOperationDeserializer().deserialize(context, call(400), it) },
            "HostedZoneNotEmpty", "NoSuchHostedZone", "PriorRequestNotComplete", "InvalidDomainName", "InvalidInput",
        ),
        Thrower(
            { EnableHostedZoneDNSSECOperationDeserializer().deserialize(context, call(400), it) },
            "InvalidKeySigningKeyStatus", "NoSuchHostedZone", "KeySigningKeyWithActiveStatusNotFound", "InvalidKMSArn",
            "InvalidArgument", "InvalidInput", "HostedZonePartiallyDelegated", "ConcurrentModification", "DNSSECNotFound",
        ),
        Thrower({ throwGetDnssecError(context, call(400), it) }, "InvalidArgument", "InvalidInput", "NoSuchHostedZone"),
        Thrower(
            { GetGeoLocationOperationDeserializer().deserialize(context, call(400), it) },
            "InvalidInput", "NoSuchGeoLocation",
        ),
        Thrower({ GetHealthCheckCountOperationDeserializer().deserialize(context, call(400), it) }),
        Thrower({ GetHostedZoneCountOperationDeserializer().deserialize(context, call(400), it) }, "InvalidInput"),
        Thrower({ GetHostedZoneOperationDeserializer().deserialize(context, call(400), it) }, "NoSuchHostedZone", "InvalidInput"),
        Thrower(
            { GetHostedZoneLimitOperationDeserializer().deserialize(context, call(400), it) },
            "NoSuchHostedZone", "InvalidInput", "HostedZoneNotPrivate",
        ),
        Thrower(
            { GetReusableDelegationSetOperationDeserializer().deserialize(context, call(400), it) },
            "DelegationSetNotReusable", "NoSuchDelegationSet", "InvalidInput",
        ),
        Thrower({ GetTrafficPolicyInstanceCountOperationDeserializer().deserialize(context, call(400), it) }),
        Thrower(
            { GetTrafficPolicyInstanceOperationDeserializer().deserialize(context, call(400), it) },
            "InvalidInput", "NoSuchTrafficPolicyInstance",
        ),
        Thrower(
            { ListHealthChecksOperationDeserializer().deserialize(context, call(400), it) },
            "IncompatibleVersion", "InvalidInput",
        ),
        Thrower(
            { ListHostedZonesByNameOperationDeserializer().deserialize(context, call(400), it) },
            "InvalidInput", "InvalidDomainName",
        ),
        Thrower(
            { ListHostedZonesOperationDeserializer().deserialize(context, call(400), it) },
            "DelegationSetNotReusable", "NoSuchDelegationSet", "InvalidInput",
        ),
        Thrower(
            { ListQueryLoggingConfigsOperationDeserializer().deserialize(context, call(400), it) },
            "InvalidInput", "InvalidPaginationToken", "NoSuchHostedZone",
        ),
        Thrower({ ListReusableDelegationSetsOperationDeserializer().deserialize(context, call(400), it) }, "InvalidInput"),
        Thrower(
            { ListTagsForResourceOperationDeserializer().deserialize(context, call(400), it) },
            "NoSuchHostedZone", "PriorRequestNotComplete", "ThrottlingException", "NoSuchHealthCheck", "InvalidInput",
        ),
        Thrower(
            { ListTagsForResourcesOperationDeserializer().deserialize(context, call(400), it) },
            "NoSuchHostedZone", "PriorRequestNotComplete", "ThrottlingException", "NoSuchHealthCheck", "InvalidInput",
        ),
        Thrower({ ListTrafficPoliciesOperationDeserializer().deserialize(context, call(400), it) }, "InvalidInput"),
        Thrower(
            { ListTrafficPolicyInstancesByHostedZoneOperationDeserializer().deserialize(context, call(400), it) },
            "NoSuchTrafficPolicyInstance", "NoSuchHostedZone", "InvalidInput",
        ),
        Thrower({ throwTestDnsAnswerError(context, call(400), it) }, "InvalidInput", "NoSuchHostedZone"),
        Thrower(
            { UpdateHealthCheckOperationDeserializer().deserialize(context, call(400), it) },
            "NoSuchHealthCheck", "HealthCheckVersionMismatch", "InvalidInput",
        ),
        Thrower(
            { throwUpdateHostedZoneCommentError(context, call(400), it) },
            "NoSuchHostedZone", "PriorRequestNotComplete", "InvalidInput",
        ),
        Thrower(
            { UpdateHostedZoneFeaturesOperationDeserializer().deserialize(context, call(400), it) },
            "NoSuchHostedZone", "PriorRequestNotComplete", "LimitsExceeded", "InvalidInput",
        ),
        Thrower(
            { UpdateTrafficPolicyCommentOperationDeserializer().deserialize(context, call(400), it) },
            "NoSuchTrafficPolicy", "InvalidInput", "ConcurrentModification",
        ),
        Thrower(
            { UpdateTrafficPolicyInstanceOperationDeserializer().deserialize(context, call(400), it) },
            "NoSuchTrafficPolicyInstance", "NoSuchTrafficPolicy", "PriorRequestNotComplete", "ConflictingTypes",
            "InvalidInput",
        ),
    )

    /**
     * Every code listed for an entry must produce an exception whose simple class name equals the
     * code, except where classNames maps it. For example, InvalidKMSArn must throw InvalidKmsArn.
     */
    @Test
    fun eachThrowerTurnsItsModeledCodesIntoTheirExceptionsWithTheServiceMessage() {
        for (thrower in throwers) {
            for (code in thrower.codes) {
                // errorXml() puts the code into Code and m-code into Message, so each code gets
                // its own distinct message to check.
                val e = assertThrows<Route53Exception> { thrower.read(errorXml(code, "m-$code")) }
                assertEquals(classNames[code] ?: code, e.javaClass.simpleName)
                // The third argument labels a failing assertion with the code under test.
                assertEquals("m-$code", e.message, code)
                // The raw code is also recorded in the exception's metadata under ErrorCode.
                assertEquals(code, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            }
        }
    }

    @Test
    fun eachThrowerTurnsAnUnknownCodeIntoARoute53ExceptionWithTheServiceMessage() {
        // A code that no entry models falls back to the base Route53Exception itself, not a
        // subclass, and still carries the service's message.
        for (thrower in throwers) {
            val e = assertThrows<Route53Exception> { thrower.read(errorXml("SomethingNew", "new kind of failure")) }
            assertEquals(Route53Exception::class.java, e.javaClass)
            assertEquals("new kind of failure", e.message)
        }
    }

    @Test
    fun eachThrowerReportsAnEmptyOrUnparseableBodyAsAParseFailureWithItsCause() {
        // Four bodies that are not error documents: a null payload, empty bytes, plain text, and
        // well-formed XML of the wrong shape.
        val bodies = listOf(null, ByteArray(0), "Service Unavailable".toByteArray(), xml("<html><body>Bad gateway</body></html>"))
        for (thrower in throwers) {
            for (body in bodies) {
                // Every entry must turn each of these bodies into a base Route53Exception with a
                // fixed parse-failure message. The underlying failure is kept as the cause, and no
                // error code is recorded in the metadata.
                val e = assertThrows<Route53Exception> { thrower.read(body) }
                assertEquals(Route53Exception::class.java, e.javaClass)
                assertEquals("Failed to parse response as 'restXml' error", e.message)
                assertNotNull(e.cause)
                assertNull(e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            }
        }
    }

    @Test
    fun errorsCarryTheirCodeMessageRequestIdAndFault() {
        // The metadata carries code, message and request id, all taken from the error body.
        val modeled = assertThrows<NoSuchHostedZone> {
            GetHostedZoneOperationDeserializer().deserialize(context, call(404), errorXml("NoSuchHostedZone", "no zone Z1", "req-9"))
        }
        val attributes = modeled.sdkErrorMetadata.attributes
        assertEquals("NoSuchHostedZone", attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("no zone Z1", attributes[ServiceErrorMetadata.ErrorMessage])
        assertEquals("req-9", attributes[ServiceErrorMetadata.RequestId])
        assertEquals(ServiceException.ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])

        // This body has the same Sender type as the first, but with a 503 status and an unknown
        // code it is reported as Server. So the fault type does not come from the Type element
        // alone.
        val unknown = assertThrows<Route53Exception> {
            GetHostedZoneOperationDeserializer().deserialize(context, call(503), errorXml("ServiceUnavailable", "try later", "req-10"))
        }
        assertEquals("req-10", unknown.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
        assertEquals(ServiceException.ErrorType.Server, unknown.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun aBareErrorElementIsReadLikeAWrappedOne() {
        // The root here is Error itself, with no ErrorResponse wrapper. The code, the message and
        // the RequestId inside Error are still read.
        val e = assertThrows<NoSuchTrafficPolicy> {
            UpdateTrafficPolicyCommentOperationDeserializer().deserialize(
                context, call(404), xml("<Error><Code>NoSuchTrafficPolicy</Code><Message>gone</Message><RequestId>req-2</RequestId></Error>"),
            )
        }
        assertEquals("gone", e.message)
        assertEquals("req-2", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
    }

    @Test
    fun errorDeserializersThatNoThrowerReachesReadTheirMessage() {
        // These deserializers are called directly, and each returns its exception rather than
        // throwing it. CidrCollectionAlreadyExistsException reads a capitalized Message tag, while
        // the others read a lowercase message tag, so each pair carries the tag its payload must
        // use.
        val deserializers = listOf(
            { p: ByteArray -> CidrCollectionAlreadyExistsExceptionDeserializer().deserialize(context, call(400), p) } to "Message",
            { p: ByteArray -> ConflictingDomainExistsDeserializer().deserialize(context, call(400), p) } to "message",
            { p: ByteArray -> NoSuchKeySigningKeyDeserializer().deserialize(context, call(400), p) } to "message",
            { p: ByteArray -> NoSuchQueryLoggingConfigDeserializer().deserialize(context, call(400), p) } to "message",
            { p: ByteArray -> NotAuthorizedExceptionDeserializer().deserialize(context, call(400), p) } to "message",
            { p: ByteArray -> TooManyHealthChecksDeserializer().deserialize(context, call(400), p) } to "message",
            { p: ByteArray -> TooManyHostedZonesDeserializer().deserialize(context, call(400), p) } to "message",
            { p: ByteArray -> TooManyTrafficPolicyInstancesDeserializer().deserialize(context, call(400), p) } to "message",
            { p: ByteArray -> TooManyTrafficPolicyVersionsForCurrentPolicyDeserializer().deserialize(context, call(400), p) } to "message",
            { p: ByteArray -> TooManyVpcAssociationAuthorizationsDeserializer().deserialize(context, call(400), p) } to "message",
            { p: ByteArray -> TrafficPolicyInUseDeserializer().deserialize(context, call(400), p) } to "message",
            { p: ByteArray -> TrafficPolicyInstanceAlreadyExistsDeserializer().deserialize(context, call(400), p) } to "message",
        )
        for ((deserialize, tag) in deserializers) {
            // The payload's code X matches nothing. The class comes only from whichever
            // deserializer is called.
            val e = deserialize(xml("<ErrorResponse><Error><Code>X</Code><$tag>said so</$tag></Error></ErrorResponse>"))
            // The class's simple name labels a failing assertion.
            assertEquals("said so", e.message, e.javaClass.simpleName)
            // With a 400 status and no Type element in the payload, the fault type is reported as
            // Client.
            assertEquals(ServiceException.ErrorType.Client, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        }
    }

    @Test
    fun invalidChangeBatchReadsItsListOfMessages() {
        // InvalidChangeBatch reads its main text from a lowercase message element.
        val e = InvalidChangeBatchDeserializer().deserialize(context, call(400), xml("""
            <ErrorResponse xmlns="$NS"><Error>
              <Code>InvalidChangeBatch</Code><message>batch rejected</message>
              <messages><Message>record exists</Message><Message>bad TTL</Message></messages>
            </Error></ErrorResponse>"""))
        assertEquals("batch rejected", e.message)
        // The repeated Message children under messages become a list in document order.
        assertEquals(listOf("record exists", "bad TTL"), e.messages)
    }
}
