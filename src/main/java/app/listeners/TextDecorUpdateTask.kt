/*
 * Puts the typed text into the decor adapter as its preview, or a fixed placeholder when the text
 * is empty, and redraws every row on the main thread.
 */
package app.listeners

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextDecorUpdateTask constructor(private var text: String, private var activity: TextDecorActivity) {
    suspend fun run() {
        val msg: String = if (text.isEmpty()) "Preview Text" else text
        withContext(Dispatchers.Main) {
            activity.decorAdapter?.previewText = msg
            activity.decorAdapter?.notifyDataSetChanged()

        }


    }
}
