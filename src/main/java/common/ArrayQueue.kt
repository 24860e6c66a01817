/*
 * Holds only the state: sixteen initial slots satisfy the power-of-two rule, and JvmField lets
 * Java read and write the fields directly.
 */
package common

/**
 * EventLoop's ring buffer of tasks (kotlinx.coroutines kept its own internal and dropped it in 1.7):
 * the array length stays a power of two, head == tail means empty.
 */
class ArrayQueue {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(16)
    @JvmField
    var head = 0
    @JvmField
    var tail = 0
}
