/*
 * Rebuilds a StylishChatFragment's styled text list from the input and pushes it to the fragment's
 * adapter. The list is built on the caller's dispatcher; only the adapter update switches to the
 * main thread.
 */
@file:JvmName("UpdateDataCoroutine")

package app.chatstyle.fragments

import models.EmotionItem as StyleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

suspend fun updateData(text: String, fragment: StylishChatFragment) {
                // an empty text is shown with a sample text instead
                val data = if (text.isEmpty()) {
                    StylishChatFragment.getStyledTexts(fragment, "Hello World")
                } else {
                    StylishChatFragment.getStyledTexts(fragment, text)
                }
                // A new list replaces the old one instead of the old one being cleared, so the
                // adapter keeps its old items until the update below.
                fragment.data = ArrayList()
                data.forEach {
                    // Null entries, the slots of skipped styles, are left out.
                    if (it != null) fragment.data.add(StyleItem(it))
                }
                StylishChatFragment.onDataUpdated(fragment)
    withContext(Dispatchers.Main) {
            val fragmentRef = fragment
            // Without an adapter nothing is redrawn, but the new data still stays on the fragment.
            if (fragmentRef.styleAdapter != null) {
                fragmentRef.styleAdapter?.apply {
                    items = fragmentRef.data
                    notifyDataSetChanged()
                }
            }
    }
}

private val StylishChatFragment.styleAdapter
    get() = adapter
