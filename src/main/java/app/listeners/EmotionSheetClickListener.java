/*
 * Handles one click on one of five hosts, picked by a fixed action code. Code 0 calls
 * openEmotionList(5, "Sad"), code 1 sets MainActivity's selectedAction to 2 and calls
 * openSelectedActivity, and code 2 closes the text-play screen. Code 3 shares the text-to-emoji
 * result when it is non-empty, and any other code closes the GIF screen. The code and the host
 * type must agree, because each branch casts the host.
 */
package app.listeners;

import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.gifs.GifsActivity;

import ads.ContextUtilsKt;
import app.layout.TextToEmojiBinding;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EmotionSheetClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; every value other than 0 to 3 closes a GifsActivity.
     */
    public final int action;
    public final AppCompatActivity host;

    public EmotionSheetClickListener(AppCompatActivity hostActivity, int actionCode) {
        this.action = actionCode;
        this.host = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EmotionActivity emotionActivity = (EmotionActivity) this.host;
                Intrinsics.checkNotNullParameter(emotionActivity, "this$0");
                emotionActivity.openEmotionList(5, "Sad");
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.host;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // selectedAction is written before openSelectedActivity is called, so that call
                // sees 2.
                mainActivity.selectedAction = 2;
                mainActivity.openSelectedActivity();
                return;
            case 2:
                TextPlayActivity textPlayActivity = (TextPlayActivity) this.host;
                Intrinsics.checkNotNullParameter(textPlayActivity, "this$0");
                textPlayActivity.finish();
                return;
            case 3:
                TextToEmojiActivity textToEmojiActivity = (TextToEmojiActivity) this.host;
                Intrinsics.checkNotNullParameter(textToEmojiActivity, "this$0");
                TextToEmojiBinding textToEmojiBinding = textToEmojiActivity.binding;
                if (textToEmojiBinding != null) {
                    // The result is read from the view as displayed; an empty string returns
                    // without sharing.
                    String emojiResult = textToEmojiBinding.resultText.getText().toString();
                    if (emojiResult.length() > 0) {
                        // Passes null as the package argument, where the other share branches in
                        // these listeners name a package.
                        ContextUtilsKt.shareText(textToEmojiActivity, emojiResult, null);
                        return;
                    }
                    return;
                }
                // Reached only when the activity's binding is null; the call throws, so the throw
                // null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ((GifsActivity) this.host).finish();
                return;
        }
    }
}
