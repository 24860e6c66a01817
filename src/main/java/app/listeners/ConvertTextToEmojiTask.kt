/*
 * Draws the input text as large letters made of one emoji. It reads the text and emoji fields of
 * TextToEmojiActivity and loads a pattern asset for each character. It then puts the emoji in
 * place of every '*' in that pattern and writes all the blocks, joined, to the output field. An
 * empty text or an empty emoji stops early with a toast. The toasts and the final setText switch
 * to Dispatchers.Main, and the asset reads run on the caller's dispatcher.
 */
package app.listeners

import ads.showToast
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConvertTextToEmojiTask(private val activity: TextToEmojiActivity) {

    suspend operator fun invoke() {
        val inputText = activity.binding.textInput.text.toString()
        val emojiText = activity.binding.emojiInput.text.toString()

        if (inputText.isEmpty()) {
            withContext(Dispatchers.Main) { activity.showToast("Please enter text") }
            return
        }

        if (emojiText.isEmpty()) {
            withContext(Dispatchers.Main) { activity.showToast("Please enter emoji") }
            return
        }
        var outputText = ""
        var line: String
        // Spaces are dropped, so "a b" yields only two blocks, one for 'a' and one for 'b'.
        for (letter in inputText.replace(" ", "").toCharArray()) {
            val folder = "texttoemoji"
            line = if (letter == '?') {
                line(emojiText)
            } else {
                // Uppercase letters and digits read "<char>.txt". Every other character, lowercase
                // included, reads "low<char>.txt", so 'a' opens texttoemoji/lowa.txt.
                if (Character.isUpperCase(letter) || Character.isDigit(letter)) {
                    val inputStream = activity.assets.open("$folder/$letter.txt")
                    val bytes = ByteArray(inputStream.available())
                    inputStream.read(bytes)
                    inputStream.close()
                    // escapeReplacement makes a '$' or '\' in the emoji count as literal text, not
                    // as a group reference.
                    Regex("[*]").replace(String(bytes, Charsets.UTF_8), Regex.escapeReplacement(emojiText))
                } else {
                    val inputStream = activity.assets.open("$folder/low$letter.txt")
                    val lowerBytes = ByteArray(inputStream.available())
                    inputStream.read(lowerBytes)
                    inputStream.close()
                    Regex("[*]").replace(String(lowerBytes, Charsets.UTF_8), Regex.escapeReplacement(emojiText))
                }
            }

            // A blank line follows each block, including the last one.
            outputText = "$outputText$line\n\n"

        }

        withContext(Dispatchers.Main) {activity.binding.outputText.setText(outputText) }
    }

    /**
     * Reads the whole asset at the given path as UTF-8. The buffer is sized from available().
     */
    private fun convert(folder : String) : String {
        val inputStream = activity.assets.open(folder)
        val bytes = ByteArray(inputStream.available())
        inputStream.read(bytes)
        inputStream.close()
        return String(bytes, Charsets.UTF_8)
    }

    // Pattern used for the '?' character
    private fun line(emojiText: String): String {
        val folder = "texttoemoji"
        return Regex("[*]").replace(convert("$folder/ques.txt"), Regex.escapeReplacement(emojiText))
    }
}
