/*
 * Builds a main-looper Handler whose messages are marked asynchronous, so sync barriers do not
 * hold them back, and tries to wrap it as a coroutine dispatcher when the class loads.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; any failure leaves it null
        val mainDispatcher: HandlerDispatcher? = try {
            asHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        } catch (e: Throwable) {
            null
        }
    }

    // Creates an asynchronous Handler, falling back to a plain one if the hidden constructor is missing
    @JvmStatic
    fun asHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so it is invoked with a null receiver; if the method is
            // missing, this throws instead of falling back.
            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            return handler as Handler
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // Passes a null callback; true makes every message sent through this Handler asynchronous.
        return constructor.newInstance(looper, null, true)
    }
}
