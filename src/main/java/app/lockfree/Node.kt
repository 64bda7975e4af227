package app.lockfree

/** A node of a lock-free linked list (NodeUtils.asNode). */
open class Node

/** Marks a removed node; ref is the node that was removed. */
class Removed(@JvmField val ref: Node)

/** A named marker value (e.g. NodeUtils.conditionFalse). */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
