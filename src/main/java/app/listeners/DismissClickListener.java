/*
 * Switches on kind to open the "Music" emotion list, share an input field's text with a fixed
 * package string, finish an activity, or dismiss an AlertDialog. target is typed Object because
 * kind 2 holds a dialog rather than an activity. DialogClickListener creates this listener with
 * kind 2 for its feedback dialog's cancel button. Each branch casts target, so kind and target
 * must match.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import ads.ContextUtilsKt;
import app.layout.GlitchTextBinding;
import app.layout.TextToEmojiBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds an activity or a dialog depending on kind; only kind 2 accepts null.
     */
    public final Object target;

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EmotionActivity activity = (EmotionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Fixed arguments 2 and "Music"; the same method receives 13 with "Other" and 1
                // with "Happy" in the other listeners.
                activity.openEmotionList(2, "Music");
                return;
            case 1:
                GlitchTextActivity glitchTextActivity = (GlitchTextActivity) target;
                Intrinsics.checkNotNullParameter(glitchTextActivity, "this$0");
                GlitchTextBinding binding = glitchTextActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = binding.inputText.getText().toString();

                // Empty input shares nothing.
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(glitchTextActivity, text, "com.facebook.orca");
                    return;
                }
                return;
            case 2:
                AlertDialog dialog = (AlertDialog) target;
                // Null is allowed here because DialogClickListener passes its dialog even when the
                // builder produced none.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 3:
                TextEmojiSheetActivity textEmojiSheetActivity = (TextEmojiSheetActivity) target;
                Intrinsics.checkNotNullParameter(textEmojiSheetActivity, "this$0");
                // Finishes without reading any input.
                textEmojiSheetActivity.finish();
                return;
            case 4:
                TextRepeaterActivity textRepeaterActivity = (TextRepeaterActivity) target;
                Intrinsics.checkNotNullParameter(textRepeaterActivity, "this$0");
                textRepeaterActivity.finish();
                return;
            default:
                // The default covers kind 5 and any other value not listed.
                TextToEmojiActivity textToEmojiActivity = (TextToEmojiActivity) target;
                Intrinsics.checkNotNullParameter(textToEmojiActivity, "this$0");
                TextToEmojiBinding textToEmojiBinding = textToEmojiActivity.binding;
                if (textToEmojiBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String emojiText = textToEmojiBinding.inputText.getText().toString();

                if (emojiText.length() > 0) {
                    // Same TextToEmoji field as DialogClickListener's default branch, sent with a
                    // different package string.
                    ContextUtilsKt.shareText(textToEmojiActivity, emojiText, "com.instagram.android");
                    return;
                }
                return;
        }
    }
}
