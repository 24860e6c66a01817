/*
 * Routes a click to one action on a host activity, chosen by the integer type code fixed at
 * construction, so one listener class serves buttons on six different screens. Each case casts the
 * stored activity to one screen class, so code and activity must match, or the click throws
 * ClassCastException. Codes 2 and 3 read the screen's current text and share it to a fixed app
 * package. The other codes call showEmotion, finish a screen or pick a recovery option.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverDataActivity;

public final class ActivityActionClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;

    public ActivityActionClickListener(AppCompatActivity activity, int typeCode) {
        this.type = typeCode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 0 to 4 falls to the default branch, which expects a
        // RecoverDataActivity.
        switch (this.type) {
            case 0:
                ((EmotionActivity) this.activity).showEmotion(10, "Kiss");
                break;
            case 1:
                ((SettingsActivity) this.activity).finish();
                break;
            case 2: {
                TextEmojiSheetActivity activity = (TextEmojiSheetActivity) this.activity;
                String text = String.valueOf(activity.getBinding().edtInput.getText());
                // An empty input shares nothing, so shareText is only reached with at least one
                // character.
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(activity, text, "com.whatsapp");
                }
                break;
            }
            case 3: {
                TextPlayActivity activity = (TextPlayActivity) this.activity;
                String text = activity.binding.txtReverse.getText().toString();
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(activity, text, "com.instagram.android");
                }
                break;
            }
            case 4:
                ((TextToEmojiActivity) this.activity).finish();
                break;
            default: {
                RecoverDataActivity activity = (RecoverDataActivity) this.activity;
                activity.selectedOption = 5;
                activity.openSelectedOption();
                break;
            }
        }
    }
}
