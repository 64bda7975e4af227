/*
 * Resolves a value to a Node, unwrapping Removed wrappers first.
 */
package app.lockfree

fun Any?.asNode(): Node = (this as? Removed)?.ref ?: this as Node
@JvmField val conditionFalse: Any = Symbol("CONDITION_FALSE")
