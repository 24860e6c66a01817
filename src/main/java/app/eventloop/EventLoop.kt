/*
 * Runs EventTask objects one at a time from a growable ring buffer and counts users of the loop,
 * calling shutdown when the count drops. enqueue writes at tail and grows the buffer as soon as it
 * fills, so head equals tail only when the buffer is empty, the case in which processNextEvent
 * returns false.
 */
package app.eventloop

import common.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    @JvmField
    var queue: ArrayQueue? = null
    @JvmField
    var shutdownPending = false
    @JvmField
    var useCount = 0L

    @Suppress("UNCHECKED_CAST")
    fun processNextEvent(): Boolean {
        val queue = queue ?: return false
        val head = queue.head
        var next: Any? = null
        if (head != queue.tail) {
            val elements = queue.elements as Array<Any?>
            val element = elements[head]
            elements[head] = null
            // The mask wraps the index correctly only while elements.size is a power of two, which
            // doubling preserves.
            queue.head = (head + 1) and (elements.size - 1)
            next = element as Any
        }
        val task = next as EventTask<*>? ?: return false
        task.run()
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun enqueue(task: EventTask<*>) {
        val queue = queue ?: ArrayQueue().also { arrayQueue ->
            this.queue = arrayQueue
        }
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        // Ring buffer is full: double its size and unwrap the elements starting at head
        if (newTail == head) {
            // Example: with size 4 and head 2, slots 2-3 move to 0-1 and slots 0-1 move to 2-3,
            // leaving head 0 and tail 4 in an array of 8.
            val size = elements.size
            val newElements = arrayOfNulls<Any?>(size shl 1)
            elements.copyInto(newElements, 0, head, elements.size)
            val currentElements = queue.elements as Array<Any?>
            val currentHead = queue.head
            currentElements.copyInto(newElements, currentElements.size - currentHead, 0, currentHead)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    // Unconfined uses are counted in the upper 32 bits, other uses in the lower bits
    fun incrementUseCount(unconfined: Boolean) {
        useCount += if(unconfined) { 4294967296L } else {
            1L
        }
        if (!unconfined) shutdownPending = true
    }

    open fun shutdown() {}

    fun decrementUseCount() {
        // Example: one unconfined use, 4294967296, drops to 0, so shutdown runs if any
        // non-unconfined use was ever counted.
        val useCount = useCount - 4294967296L
        this.useCount = useCount
        if (useCount > 0L) {
            return
        }
        if (shutdownPending) shutdown()
    }
}
