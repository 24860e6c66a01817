/*
 * Builds the emoji grid for an EmojiSheetFragment in two steps. First it loads the string array
 * for the fragment's emoji type on Dispatchers.Default. Then, on the main thread, it wraps that
 * array in an EmojiAdapter wired to EmojiPickListener and installs it in the binding's
 * RecyclerView. The returned Job comes from a new CoroutineScope that is not tied to the
 * fragment's lifecycle, so cancelling it is up to whoever keeps the Job.
 */
package app.chatstyle.fragments

import app.chat.adapters.EmojiAdapter
import ads.getStringArray2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.solver.ActionMapper

fun EmojiSheetFragment.emojiSheetDataJob(): Job
{
    return CoroutineScope(Dispatchers.Default).launch {
        // The value from ActionMapper.ordinalOf picks the array: 0 to 7 go to activity through
        // travel in this order, and any other value falls back to flags.
        val emojiArrays =
            when (ActionMapper.ordinalOf(this@emojiSheetDataJob.emojiType)) {
                0 -> this@emojiSheetDataJob.mContext.getStringArray2(R.array.emoji_activity)
                1 -> this@emojiSheetDataJob.mContext.getStringArray2(R.array.emoji_animals)
                2 -> this@emojiSheetDataJob.mContext.getStringArray2(R.array.emoji_characters)
                3 -> this@emojiSheetDataJob.mContext.getStringArray2(R.array.emoji_food)
                4 -> this@emojiSheetDataJob.mContext.getStringArray2(R.array.emoji_object)
                5 -> this@emojiSheetDataJob.mContext.getStringArray2(R.array.emoji_people)
                6 -> this@emojiSheetDataJob.mContext.getStringArray2(R.array.emoji_symbol)
                7 -> this@emojiSheetDataJob.mContext.getStringArray2(R.array.emoji_travel)
                else -> this@emojiSheetDataJob.mContext.getStringArray2(R.array.emoji_flag)
            }

        // The adapter and the RecyclerView are touched only on the main thread, after the array
        // load has finished.
        withContext(Dispatchers.Main) {
            this@emojiSheetDataJob.emojiAdapter = EmojiAdapter(emojiArrays).also {
                it.listener = EmojiPickListener(this@emojiSheetDataJob)
            }
            (this@emojiSheetDataJob.binding.source as RecyclerView).apply {
                // Five emoji per row.
                layoutManager = GridLayoutManager(this@emojiSheetDataJob.mContext, 5)
                adapter = this@emojiSheetDataJob.emojiAdapter
            }
        }
    }
}
