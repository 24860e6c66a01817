/*
 * Routes a click to one of six actions chosen by the action code given at construction, each tied
 * to one activity type. Codes 0 and 1 store a selection value on a menu screen and then ask it to
 * open the selected screen. Code 2 starts voice input, and codes 3 and 4 copy or share the text
 * shown in an output view. Any other code shares the current media to a fixed package. The
 * activity passed in must be the type its code expects, because each branch casts it and a
 * mismatch throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StylishChatActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;

public final class ChatActionClickListener implements View.OnClickListener {

    public final int action;
    public final AppCompatActivity activity;

    public ChatActionClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                ChatMenuActivity chatMenuActivity = (ChatMenuActivity) activity;
                // The value is assigned before openSelectedActivity, so that call sees it.
                chatMenuActivity.selectedMenuItem = 2;
                chatMenuActivity.openSelectedActivity();
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.selectedAction = 8;
                mainActivity.openSelectedActivity();
                return;
            }
            case 2: {
                StylishChatActivity stylishChatActivity = (StylishChatActivity) activity;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Speak now");
                // The intent goes through the activity's permissionLauncher, so the recognition
                // result is delivered to the callback that launcher was registered with, not to
                // this listener.
                stylishChatActivity.permissionLauncher.launch(intent);
                return;
            }
            case 3: {
                TextPlayActivity textPlayActivity = (TextPlayActivity) activity;
                // Copies the third row's preview. An empty one is ignored.
                String text = textPlayActivity.binding.txtReverseFlip.getText().toString();
                if (text.length() > 0) {
                    ContextUtilsKt.copyText(textPlayActivity, text);
                }
                return;
            }
            case 4: {
                TextRepeaterActivity textRepeaterActivity = (TextRepeaterActivity) activity;
                String text = textRepeaterActivity.binding.outputText.getText().toString();
                // Empty output is never shared. The third argument names the package that receives
                // the text.
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(textRepeaterActivity, text, "com.facebook.orca");
                }
                return;
            }
            default: {
                WaMediaActivity mediaActivity = (WaMediaActivity) activity;
                mediaActivity.shareToPackage("com.whatsapp.w4b");
                return;
            }
        }
    }
}
