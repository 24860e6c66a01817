/*
 * Appends each emoji picked in an EmojiAdapter to the input text of the hosting activity, which
 * must be a TextEmojiSheetActivity for the cast to succeed.
 */
package app.chatstyle.fragments

import app.chat.adapters.EmojiAdapter
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity

class EmojiPickListener constructor(private val fragment: EmojiSheetFragment) :
    EmojiAdapter.OnEmojiClickListener {

    override fun onEmojiSelected(emoji: String) {
        (fragment.activity as TextEmojiSheetActivity)
            .getBinding()
            .inputText
            .editableText
            .append(emoji)
    }
}
