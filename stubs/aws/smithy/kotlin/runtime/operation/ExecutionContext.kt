// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.operation

/**
 * The context of one operation call. The serializers and deserializers take it but read nothing from it.
 */
public class ExecutionContext
