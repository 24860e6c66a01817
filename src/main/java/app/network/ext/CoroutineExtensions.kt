/*
 * Helper for coroutine code that must fail only after truly suspending.
 */
package app.network.ext

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends first, then rethrows the exception from a dispatched resume.
suspend fun suspendAndThrow(exception: Exception): Nothing {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() sends the resume through the caller's own dispatcher instead of
            // running it on the Default thread.
            continuation.intercepted().resumeWithException(exception)
        })
        // The caller suspends here; the exception arrives on resume.
        COROUTINE_SUSPENDED
    }
}
