/*
 * Rebuilds the style list of TextStyleActivity. fontGenerator turns the text, or "Fancy Chat" when
 * the text is empty, into styled strings. Each string becomes an EmotionItem in a new
 * activity.data list. insertAds runs next, and then the adapter, if one exists, gets the list and
 * a full refresh on Main.
 */
package app.listeners

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.EmotionItem

class UpdateDataTask(private val text: String, private val activity: TextStyleActivity) {

    suspend operator fun invoke() {

        val message = if (text.isEmpty()) "Fancy Chat" else text

           val styles = activity.fontGenerator.generate(message)

        activity.data = ArrayList()
        for (s in styles) activity.data.add(EmotionItem(s))

        TextStyleActivity.insertAds(activity)

        withContext(Dispatchers.Main) {
            activity.textStyleAdapter?.let {
                it.items = activity.data
                it.notifyDataSetChanged()
            }
        }

    }
}
