/*
 * A coroutine context built as a left-leaning chain: each node holds one Element plus a left
 * context, which is either another node or a single Element. get walks from the newest element
 * leftward. minusKey rebuilds only the nodes in front of the removed element. Equality compares
 * sizes first and then looks up each of this chain's elements in the other.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(private val element: Element, private val left: CoroutineContext) : CoroutineContext, Serializable {
    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folding left first means that for ((A, B), C) the operation sees A, then B, then C.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged tail keeps this same instance. A tail shrunk to empty collapses to the
            // lone element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

      /**
       * The sum ignores order, just as equals does.
       */
      override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Both chains must hold the same number of elements
        var otherSize = 2
        var otherCur: CombinedContext = other
        while (true) {
            otherCur = otherCur.left as? CombinedContext ?: break
            otherSize++
        }
        var size = 2
        var sizeCur: CombinedContext = this
        while (true) {
            sizeCur = sizeCur.left as? CombinedContext ?: break
            size++
        }
        if (otherSize != size) return false
        // Every element of this chain must be present in the other one
        var cur: CombinedContext = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of the chain must be a single Element.
                next as Element
                return other[next.key] == next
            }
        }
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
    }
}
