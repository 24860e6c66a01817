package models;

/** One text row of the text tools' lists (a styled text, an emoticon, a text-art piece). */
public class EmotionItem {
    public String text;

    public EmotionItem(String text) {
        this.text = text;
    }
}
