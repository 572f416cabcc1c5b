// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders' DSL, so a nested builder block can't reach an outer builder by accident.
 */
@DslMarker
public annotation class SdkDsl
