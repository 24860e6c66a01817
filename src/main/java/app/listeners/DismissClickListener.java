package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import ads.ContextUtilsKt;
import app.layout.GlitchTextBinding;
import app.layout.TextToEmojiBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only kind 2 dismisses a dialog. The other kinds open a list, share text or finish an activity.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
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
                // The list number and its label go together. Other listeners use 1 with "Happy"
                // and 13 with "Other".
                activity.openEmotionList(2, "Music");
                return;
            case 1:
                GlitchTextActivity activity2 = (GlitchTextActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                GlitchTextBinding binding = activity2.binding;
                String fallback = "binding";
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(fallback);
                    throw null;
                }
                String text = binding.inputText.getText().toString();

                if (text.length() > 0) {
                    ContextUtilsKt.shareText(activity2, text, "com.facebook.orca");
                    return;
                }
                return;
            case 2:
                // Here target is an AlertDialog, not an activity. A null dialog is allowed and
                // ignored, which covers a builder that produced no dialog.
                AlertDialog dialog = (AlertDialog) target;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 3:
                TextEmojiSheetActivity activity3 = (TextEmojiSheetActivity) target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.finish();
                return;
            case 4:
                TextRepeaterActivity activity4 = (TextRepeaterActivity) target;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                activity4.finish();
                return;
            default:
                TextToEmojiActivity activity5 = (TextToEmojiActivity) target;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                TextToEmojiBinding binding2 = activity5.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text2 = binding2.inputText.getText().toString();

                if (text2.length() > 0) {
                    ContextUtilsKt.shareText(activity5, text2, "com.instagram.android");
                    return;
                }
                return;
        }
    }
}
