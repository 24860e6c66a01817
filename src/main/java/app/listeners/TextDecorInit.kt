/*
 * Fills the text-decoration screen with its entries and shows them. initData appends ninety-nine
 * TextDecor pairs to the activity's items, copies items into pendingItems, and mixes AdItem rows
 * into the copy when ads are on. Then, on the main thread, it hides the progress bar and attaches
 * a TextDecorAdapter over pendingItems to the recycler view. As a result items holds only
 * decorations, while the adapter's list also holds ads.
 */
package app.listeners

import ads.AdConfig
import ads.setHidden
import app.chat.adapters.TextDecorAdapter
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity
import app.model.TextDecor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.recyclerview.widget.LinearLayoutManager
import models.AdItem

/**
 * Entries are appended to whatever items already holds, so the order below is their order after
 * any earlier entries.
 */
suspend fun TextDecorActivity.initData() {

        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))


        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        // first and second are different strings here, each one code point written five times, so
        // one run goes before the text and another after it.
        this.items.add(TextDecor("\u27b6\u27b6\u27b6\u27b6\u27b6", "\u27b7\u27b7\u27b7\u27b7\u27b7"))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))


        this.items.add(TextDecor("", ""))

        this.items.add(TextDecor("\u21ab\u21ab\u21ab\u21ab\u21ab", "\u21ac\u21ac\u21ac\u21ac\u21ac"))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))


        this.items.add(TextDecor("", ""))

        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))

        this.items.add(TextDecor("", ""))

        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))
        this.items.add(TextDecor("", ""))




    // ArrayList(items) copies the list, so the ads inserted next go only into pendingItems and
    // items keeps just the decorations.
    this.pendingItems = ArrayList(items)

    // Insert a native ad at a random start position (2 or 3), then after every `interval` items
    if (AdConfig.isAdEnabled(this, "")) {
        // The loop below ends only when interval is at least 1, since each insert grows
        // pendingItems by one; with 0 it never stops.
        val interval = AdConfig.getAppData(this).adInterval
        var position = (2..3).random()
        // For example, with pendingItems at 99 entries, a start of 2 and an interval of 10, ads
        // land at 2, 13, 24 and so on up to 101, ten in all. The loop then stops at position 112
        // with 109 entries.
        while (position < pendingItems.size) {
            // position is always below the current size here, so each ad goes between entries and
            // none is appended after the last.
            pendingItems.add(position, AdItem())
            position += interval + 1
        }
    }



    withContext(Dispatchers.Main) {

        // binding is read inside the main-thread block, so it must be set before initData runs.
        binding.progress.setHidden(true)

        // decorAdapter is built from pendingItems, not items, so the rows it shows include the
        // ads.
        this@initData.decorAdapter = TextDecorAdapter(
            this@initData,
            pendingItems
        ).apply {
            // The share callback is set inside apply, before the adapter reaches the recycler
            // view.
            this.listener = TextDecorShareCallback(this@initData)


        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this@initData)
        // The layout manager is set before the adapter on the same view, and LinearLayoutManager
        // lays the rows out in one vertical column by default.
        recyclerView.adapter = this@initData.decorAdapter
    }

}
