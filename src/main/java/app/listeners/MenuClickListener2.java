/*
 * Dispatches a click by the action code fixed at construction. Each code expects a particular
 * activity type that its branch casts to, so a mismatched pair throws ClassCastException. Codes 0
 * and 2 store a selection value and open the selected screen, and 1 closes the emotion list. Codes
 * 3 and 4 share the text of an output view, and any other code shares the current media to a fixed
 * package.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;

public final class MenuClickListener2 implements View.OnClickListener {

    public final int action;
    public final AppCompatActivity activity;

    public MenuClickListener2(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                ChatMenuActivity chatMenuActivity = (ChatMenuActivity) activity;
                // The value is set before openSelectedActivity, so that call sees it.
                chatMenuActivity.selectedMenuItem = 12;
                chatMenuActivity.openSelectedActivity();
                return;
            }
            case 1: {
                EmotionListActivity emotionListActivity = (EmotionListActivity) activity;
                emotionListActivity.finish();
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.selectedAction = 7;
                mainActivity.openSelectedActivity();
                return;
            }
            case 3: {
                TextPlayActivity textPlayActivity = (TextPlayActivity) activity;
                String text = textPlayActivity.binding.txtFlip.getText().toString();
                if (text.length() > 0) {
                    // A null package leaves the share open to any target, unlike code 4, which
                    // names one. Empty text is never shared.
                    ContextUtilsKt.shareText(textPlayActivity, text, null);
                }
                return;
            }
            case 4: {
                TextRepeaterActivity textRepeaterActivity = (TextRepeaterActivity) activity;
                String text = textRepeaterActivity.binding.outputText.getText().toString();
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(textRepeaterActivity, text, "com.instagram.android");
                }
                return;
            }
            default: {
                WaMediaActivity mediaActivity = (WaMediaActivity) activity;
                // Any code outside 0 to 4, including a negative one, lands here.
                mediaActivity.shareToPackage("com.whatsapp");
                return;
            }
        }
    }
}
