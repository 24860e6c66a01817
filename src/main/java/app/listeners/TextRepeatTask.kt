/*
 * Repeats the entered text the entered number of times, optionally one copy per line, and shows
 * the result in the result field. Each failed input check shows a toast on the main thread and
 * returns without touching the result.
 */
package app.listeners

import ads.showToast
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextRepeatTask constructor(private val activity: TextRepeaterActivity) {
    suspend fun run() {
        val inputText: String = activity.binding.edtInput.text.toString()
        val number: String = activity.binding.repeatCount.text.toString()
        if (inputText.isEmpty()) {
            withContext(Dispatchers.Main) {
                activity.showToast("Please Enter text.")

            }
            return
        }
        if (number.isEmpty()) {
            withContext(Dispatchers.Main) {
                activity.showToast("Please Enter repeat count.")

            }

            return
        }

        // A count too long for an Int is refused like a missing one; zero or a negative count
        // gives an empty result.
        val repeatCount: Int = number.toIntOrNull() ?: run {
            withContext(Dispatchers.Main) {
                activity.showToast("Please Enter a smaller repeat count.")
            }
            return
        }
        val isNewLineSelected: Boolean = activity.binding.newLineCheckBox.isChecked
        var result: String = ""
        // For "ab" and a count of 3 this gives "ababab", or three lines of "ab" when the new line
        // box is checked.
        for (i in 0 until repeatCount) {
            result += inputText
            if (isNewLineSelected) {
                // No newline follows the last copy, so the result never ends in a blank line.
                if (i < repeatCount - 1) result += "\n"
            }
        }

        withContext(Dispatchers.Main) {
            activity.binding.resultText.setText(result)

        }


    }
}
