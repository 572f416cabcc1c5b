// Stand-in for the aws.smithy.kotlin.runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.FieldTrait

/**
 * The element name of a field or object.
 */
public data class XmlSerialName(val name: String) : FieldTrait

/**
 * The namespace an object's element declares with xmlns.
 */
public data class XmlNamespace(val uri: String) : FieldTrait

/**
 * The element name of each member of a list; without it, `member`.
 */
public data class XmlCollectionName(val element: String) : FieldTrait
