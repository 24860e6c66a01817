/*
 * Handles a click in one of two ways chosen by the type code: case 0 passes an emotion item's text
 * to the text-style adapter's onSave callback, and any other value dismisses a dialog belonging to
 * the voice-notes screen. Owner and payload are cast to the types the branch expects, so they must
 * be built as a matching pair.
 */
package app.chat.adapters;

import android.app.Dialog;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.voicenotes.VoiceNotesActivity;

import models.EmotionItem;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object payload;


    public DialogDismissClickListener(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (type) {
            case 0:
                TextStyleAdapter textStyleAdapter = (TextStyleAdapter) owner;
                EmotionItem emotionItem = (EmotionItem) payload;
                TextStyleAdapter.OnTextActionListener textListener = textStyleAdapter.listener;
                if (textListener != null) {
                    textListener.onSave(emotionItem.text);
                    return;
                }
                return;
            default:
                VoiceNotesActivity voiceNotesActivity = (VoiceNotesActivity) owner;
                Dialog dialog = (Dialog) payload;
                // The dialog is dismissed only while the activity is neither finishing nor
                // destroyed; otherwise the click does nothing.
                if (!voiceNotesActivity.isFinishing() && !voiceNotesActivity.isDestroyed()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
