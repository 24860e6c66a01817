/*
 * Builds the fancy-text list by asking FontGenerator for styled versions of a sample phrase and
 * wrapping each result as an EmotionItem in the activity's data. Ads are then inserted into that
 * list. On the main thread it hides the progress view and binds a TextStyleAdapter with a click
 * listener to the recycler view.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.adapters.TextStyleAdapter
import ads.setHidden
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity
import fonts.FontGenerator
import models.EmotionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextStyleDataLoader constructor(private val activity: TextStyleActivity) {

    suspend fun load() {
        with(activity) {
            fontGenerator = FontGenerator(this)
            val fonts = fontGenerator.generate("Fancy Text")
            // A fresh list replaces any earlier data, so running load again does not stack old
            // items.
            data = mutableListOf()
            fonts.forEach { data.add(EmotionItem(it)) }
            // This runs after every font item is added, so ads are placed into the complete list.
            TextStyleActivity.insertAds(this)
        }
        // display the data
        withContext(Dispatchers.Main) {
            activity.apply {
                binding.progress.setHidden(true)
                textStyleAdapter = TextStyleAdapter(this, data)
                textStyleAdapter.listener = TextStyleClickListener(this)
                with(binding) {
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    recyclerView.adapter = textStyleAdapter
                }
            }
        }
    }
}
