package app.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import ads.ContextUtilsKt;
import app.layout.GlitchTextBinding;
import app.layout.TextPlayBinding;
import app.layout.TextToEmojiBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.UserListActivity;
import search.SearchBar;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * kind picks the branch, and target must match that branch's cast. Kinds 0 to 5 take activities,
 * and the default takes a SearchBar.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        boolean z = false;
        switch (kind) {
            case 0:
                EmotionActivity emotionActivity = (EmotionActivity) target;
                Intrinsics.checkNotNullParameter(emotionActivity, "this$0");
                emotionActivity.finish();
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

                // Only zero-length text is skipped. Whitespace-only text is still shared.
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(glitchTextActivity, text, "com.whatsapp.w4b");
                    return;
                }
                return;
            case 2:
                TextEmojiSheetActivity activity = (TextEmojiSheetActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                String s = String.valueOf(activity.getBinding().inputText.getText());
                if (s.length() > 0) {
                    z = true;
                }
                if (z) {
                    // Sends by SMS only when the field holds some text.
                    ContextUtilsKt.shareViaSms(activity, s);
                    return;
                }
                return;
            case 3:
                TextPlayActivity activity2 = (TextPlayActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                TextPlayBinding binding2 = activity2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text2 = binding2.txtFlip.getText().toString();

                if (text2.length() > 0) {
                    // This copies the flipped preview (share row 2).
                    ContextUtilsKt.copyToClipboard(activity2, text2);
                    return;
                }
                return;
            case 4:
                TextToEmojiActivity activity3 = (TextToEmojiActivity) target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                TextToEmojiBinding binding3 = activity3.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text3 = binding3.inputText.getText().toString();

                if (text3.length() > 0) {
                    ContextUtilsKt.shareText(activity3, text3, "com.whatsapp");
                    return;
                }
                return;
            case 5:
                UserListActivity activity4 = (UserListActivity) target;
                activity4.finish();
                return;
            default:
                SearchBar searchBar = (SearchBar) target;
                EditText editText = searchBar.input;
                // With no input view, nothing happens, not even the results reset.
                if (editText != null) {
                    Editable text4 = editText.getText();
                    if (text4 != null) {
                        // If the Editable is null, the text is left alone but results are still
                        // reset.
                        text4.clear();
                    }
                    searchBar.resetResults();
                    return;
                }
                return;
        }
    }
}
