/*
 * Handles one click on one of four hosts, picked by a fixed action code. Code 0 calls
 * openEmotionList(7, "Excited"), and code 1 sets MainActivity's selectedAction to 4 and calls
 * openSelectedActivity. Code 2 shares the flipped text with package "com.instagram.android". Any
 * other code copies the repeater's output to the clipboard. Each share or copy happens only when
 * the text read from the view is non-empty, and each branch casts the host to the type it needs.
 */
package app.listeners;

import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;

import ads.ContextUtilsKt;
import app.layout.TextPlayBinding;
import app.layout.TextRepeaterBinding;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TextRepeaterClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 have their own cases; every other value needs a TextRepeaterActivity host.
     */
    public final int action;
    public final AppCompatActivity host;

    public TextRepeaterClickListener(AppCompatActivity hostActivity, int actionCode) {
        this.action = actionCode;
        this.host = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EmotionActivity emotionActivity = (EmotionActivity) this.host;
                Intrinsics.checkNotNullParameter(emotionActivity, "this$0");
                emotionActivity.openEmotionList(7, "Excited");
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.host;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The field is set before openSelectedActivity is called, so that call sees 4.
                mainActivity.selectedAction = 4;
                mainActivity.openSelectedActivity();
                return;
            case 2:
                TextPlayActivity textPlayActivity = (TextPlayActivity) this.host;
                Intrinsics.checkNotNullParameter(textPlayActivity, "this$0");
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                if (textPlayBinding != null) {
                    // The text is read from the flip view as currently displayed; empty text
                    // returns without sharing.
                    String flipText = textPlayBinding.txtFlip.getText().toString();
                    if (flipText.length() > 0) {
                        // The package here is "com.instagram.android", while the same flip text
                        // goes to "com.whatsapp.w4b" in TextPlayToolbarClickListener.
                        ContextUtilsKt.shareText(textPlayActivity, flipText, "com.instagram.android");
                        return;
                    }
                    return;
                }
                // A null binding throws UninitializedPropertyAccessException; the throw null that
                // follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                TextRepeaterActivity textRepeaterActivity = (TextRepeaterActivity) this.host;
                Intrinsics.checkNotNullParameter(textRepeaterActivity, "this$0");
                TextRepeaterBinding textRepeaterBinding = textRepeaterActivity.binding;
                if (textRepeaterBinding != null) {
                    // Copies exactly what the repeatedText view shows, so the copy reflects only
                    // work that has already reached the view.
                    String repeatedOutput = textRepeaterBinding.repeatedText.getText().toString();
                    if (repeatedOutput.length() > 0) {
                        // Clipboard copy, not share: no package is involved in this branch.
                        ContextUtilsKt.copyToClipboard(textRepeaterActivity, repeatedOutput);
                        return;
                    }
                    return;
                }
                // Reached only when the repeater's binding is null; the call always throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
