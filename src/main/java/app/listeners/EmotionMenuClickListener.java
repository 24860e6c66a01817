/*
 * Handles one click on one of five host activities, picked by a fixed action code. Code 0 calls
 * openEmotionList(0, "Love") and code 1 closes the saved-status screen. Code 2 copies the
 * emoji-sheet input to the clipboard when it is non-empty, and code 3 shares the reversed text
 * with package "com.whatsapp.w4b" when it is non-empty. Any other code sets the recovery screen's
 * actType to 4 and calls openCategory. The host is cast separately in each branch, so its type
 * must match the code the listener was built with.
 */
package app.listeners;

import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SavedStatusActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverDataActivity;

import ads.ContextUtilsKt;
import app.layout.TextPlayBinding;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EmotionMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 3 have explicit cases and any other value takes the recovery
     * branch.
     */
    public final int action;
    /**
     * Must be the activity type that the action expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final AppCompatActivity host;

    public EmotionMenuClickListener(AppCompatActivity hostActivity, int actionCode) {
        this.action = actionCode;
        this.host = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EmotionActivity emotionActivity = (EmotionActivity) this.host;
                Intrinsics.checkNotNullParameter(emotionActivity, "this$0");
                emotionActivity.openEmotionList(0, "Love");
                return;
            case 1:
                SavedStatusActivity savedStatusActivity = (SavedStatusActivity) this.host;
                Intrinsics.checkNotNullParameter(savedStatusActivity, "this$0");
                savedStatusActivity.finish();
                return;
            case 2:
                TextEmojiSheetActivity textEmojiSheetActivity = (TextEmojiSheetActivity) this.host;
                Intrinsics.checkNotNullParameter(textEmojiSheetActivity, "this$0");
                // Reads through getBinding() instead of a field and turns the CharSequence into a
                // String; the copy happens only when the result has at least one char.
                String sheetText = String.valueOf(textEmojiSheetActivity.getBinding().inputText.getText());
                if (sheetText.length() > 0) {
                    ContextUtilsKt.copyToClipboard(textEmojiSheetActivity, sheetText);
                    return;
                }
                return;
            case 3:
                TextPlayActivity textPlayActivity = (TextPlayActivity) this.host;
                Intrinsics.checkNotNullParameter(textPlayActivity, "this$0");
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                if (textPlayBinding != null) {
                    // The reversed text is read straight from the view, so whatever it shows at
                    // click time is what gets shared.
                    String reversedText = textPlayBinding.txtReverse.getText().toString();
                    if (reversedText.length() > 0) {
                        // The package name passed here is "com.whatsapp.w4b", so the share goes to
                        // that package rather than to the one used by the code-2 branch of
                        // ActionClickListener3.
                        ContextUtilsKt.shareText(textPlayActivity, reversedText, "com.whatsapp.w4b");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                RecoverDataActivity recoverDataActivity = (RecoverDataActivity) this.host;
                Intrinsics.checkNotNullParameter(recoverDataActivity, "this$0");
                // actType is written before openCategory runs, so that call sees 4.
                recoverDataActivity.actType = 4;
                recoverDataActivity.openCategory();
                return;
        }
    }
}
