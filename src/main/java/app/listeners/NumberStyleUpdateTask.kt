/*
 * Rebuilds the styled-number list from new text and gives it to the adapter that the init task
 * created, refreshing that adapter on the main thread.
 */
package app.listeners

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NumberStyleUpdateTask constructor(private var text: String, private var activity: NumberStyleActivity) {
    suspend fun run() {
        val msg: String = if (text.isEmpty()) "0123456789" else text
        val items = NumberStyleActivity.buildStyledNumbers(activity, msg)
        activity.data = ArrayList()
        activity.data.addAll(items)
        NumberStyleActivity.insertAdPlaceholders(activity)
        withContext(Dispatchers.Main) {
            // If the init task has not set the adapter yet, the data is still replaced but nothing
            // on screen changes.
            activity.adapter?.items = activity.data
            activity.adapter?.notifyDataSetChanged()

        }


    }
}
