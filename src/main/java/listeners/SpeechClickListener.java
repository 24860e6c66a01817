/*
 * Builds a speech recognition intent with the free-form language model and a "Speak now" prompt.
 * It launches the intent through the host screen's resultLauncher, so the spoken text reaches
 * whatever callback that launcher was registered with.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;

/**
 * Speech button of the text screens: starts free-form speech recognition ("Speak now") on the
 * screen's result launcher. Kind 2 is the text emoji sheet, any other kind the text repeater.
 */
public final class SpeechClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public SpeechClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PROMPT", "Speak now");
        // The host is cast according to kind, so the two must match: kind 2 needs a
        // TextEmojiSheetActivity and any other value a TextRepeaterActivity, otherwise a
        // ClassCastException is thrown.
        if (this.kind == 2) {
            ((TextEmojiSheetActivity) this.host).resultLauncher.launch(intent);
        } else {
            ((TextRepeaterActivity) this.host).resultLauncher.launch(intent);
        }
    }
}
