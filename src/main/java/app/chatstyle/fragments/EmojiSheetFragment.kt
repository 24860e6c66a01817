/*
 * Extension properties read the fragment's context, style type and adapter under other names; they
 * keep no state of their own, and setting emojiAdapter writes the fragment's adapter field.
 */
package app.chatstyle.fragments

import android.content.Context
import app.chat.adapters.EmojiAdapter

/** The emoji-sheet page is ChatStyleFragment; the Kotlin helpers name it and its fields so. */
typealias EmojiSheetFragment = ChatStyleFragment

val ChatStyleFragment.mContext: Context
    get() = context

val ChatStyleFragment.emojiType: Int
    get() = styleType

var ChatStyleFragment.emojiAdapter: EmojiAdapter
    get() = adapter
    set(value) {
        adapter = value
    }
