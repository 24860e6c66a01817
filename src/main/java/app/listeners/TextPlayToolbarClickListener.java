package app.listeners;

import android.content.Intent;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;

import ads.ContextUtilsKt;
import app.layout.TextPlayBinding;
import g.h_2;

/**
 * Toolbar click handler keyed by `action`. Each branch casts `host`, so the action and the host
 * type must match.
 */
public final class TextPlayToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final h_2 host;

    public TextPlayToolbarClickListener(h_2 hostActivity, int i) {
        this.action = i;
        this.host = hostActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EmotionActivity emotionActivity = (EmotionActivity) this.host;
                int i = EmotionActivity.defaultType;
                vb.g_2.f(emotionActivity, "this$0");
                // Opens category 6 labelled "Sleeping".
                emotionActivity.openEmotionList(6, "Sleeping");
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.host;
                int i2 = MainActivity.DEFAULT_INDEX;
                vb.g_2.f(mainActivity, "this$0");
                // Sets selectedAction to 3 before openSelectedActivity() is called.
                mainActivity.selectedAction = 3;
                mainActivity.openSelectedActivity();
                return;
            case 2:
                TextPlayActivity textPlayActivity = (TextPlayActivity) this.host;
                int i3 = TextPlayActivity.INITIAL_INDEX;
                vb.g_2.f(textPlayActivity, "this$0");
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                if (textPlayBinding != null) {
                    // Shares resultText, not previewText, and only when it is non-empty.
                    String obj = textPlayBinding.resultText.getText().toString();
                    if (obj.length() > 0) {
                        ContextUtilsKt.shareText(textPlayActivity, obj, "com.whatsapp.w4b");
                        return;
                    }
                    return;
                }
                vb.g_2.k("binding");
                throw null;
            case 3:
                TextRepeaterActivity textRepeaterActivity = (TextRepeaterActivity) this.host;
                int i4 = TextRepeaterActivity.DEFAULT_VALUE;
                vb.g_2.f(textRepeaterActivity, "this$0");
                // A new TextRepeaterJob for this activity is created on every click, so repeated
                // taps create separate jobs.
                a0.g_2.k(a1.d_2.b(cc.g0_2.a), new TextRepeaterJob(textRepeaterActivity, null));
                return;
            default:
                TextToEmojiActivity textToEmojiActivity = (TextToEmojiActivity) this.host;
                int i5 = TextToEmojiActivity.DEFAULT_VALUE;
                vb.g_2.f(textToEmojiActivity, "this$0");
                // Speech-recognition request with the free-form language model, which suits
                // dictation, and a "Speak now" prompt.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Speak now");
                d.e_2 activityLauncher = textToEmojiActivity.launcher;
                // The launcher must be assigned before any click. Otherwise this branch throws.
                if (activityLauncher != null) {
                    activityLauncher.a(intent);
                    return;
                } else {
                    vb.g_2.k("activityResultLauncher");
                    throw null;
                }
        }
    }
}
