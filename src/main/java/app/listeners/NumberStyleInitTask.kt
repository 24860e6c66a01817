/*
 * Builds styled forms of the digits 0 to 9 into the activity's data list and calls
 * insertAdPlaceholders. Then, on the main thread, it hides the progress view and binds a new
 * TextStyleAdapter, with a NumberStyleOptionsCallback listener, to the recycler view.
 */
package app.listeners

import ads.setHidden
import androidx.recyclerview.widget.LinearLayoutManager
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity
import app.chat.adapters.TextStyleAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NumberStyleInitTask constructor(private var activity: NumberStyleActivity) {
    suspend fun run() {
        val items = NumberStyleActivity.buildStyledNumbers(activity, "0123456789")
        activity.data = ArrayList()
        activity.data.addAll(items)
        NumberStyleActivity.insertAdPlaceholders(activity)
        // Building the list runs on the caller's dispatcher, and only the view changes switch to
        // the main thread.
        withContext(Dispatchers.Main) {
            activity.binding.progress.setHidden(true)
            var currentList = activity.data
            activity.adapter = TextStyleAdapter(activity, currentList)
            activity.adapter?.listener = NumberStyleOptionsCallback(activity)
            var layoutManager = LinearLayoutManager(activity)
            activity.binding.recyclerView.layoutManager = layoutManager
            activity.binding.recyclerView.adapter = activity.adapter


        }


    }
}
