/*
 * On click, switches on kind to finish an activity, pass a field's text to ContextUtilsKt, or
 * clear a SearchBar's query. The text is shared with a fixed package string, sent by SMS, or
 * copied to the clipboard. Text is read from the view when the click happens, and every text
 * branch returns without acting when it is empty. Branches 0 to 4 reject a null target with a
 * NullPointerException from Intrinsics, while kind 5 and the default dereference it with no
 * explicit check.
 */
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


/**
 * kind picks the branch, and target must match that branch'sheetText cast. Kinds 0 to 5 take activities,
 * and the default takes a SearchBar.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 5 reaches the SearchBar branch.
     */
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Read only by kind 2; the other branches test length directly.
        boolean hasText = false;
        switch (kind) {
            case 0:
                EmotionActivity emotionActivity = (EmotionActivity) target;
                Intrinsics.checkNotNullParameter(emotionActivity, "this$0");
                // Closes the activity with no other state change.
                emotionActivity.finish();
                return;
            case 1:
                GlitchTextActivity glitchTextActivity = (GlitchTextActivity) target;
                Intrinsics.checkNotNullParameter(glitchTextActivity, "this$0");

                GlitchTextBinding binding = glitchTextActivity.binding;
                // Throws UninitializedPropertyAccessException if the activity has not assigned
                // binding yet.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = binding.inputText.getText().toString();

                if (text.length() > 0) {
                    // Same glitch field as ActionClickListener4 kind 1, but sent with a different
                    // package string.
                    ContextUtilsKt.shareText(glitchTextActivity, text, "com.whatsapp.w4b");
                    return;
                }
                return;
            case 2:
                TextEmojiSheetActivity textEmojiSheetActivity = (TextEmojiSheetActivity) target;
                Intrinsics.checkNotNullParameter(textEmojiSheetActivity, "this$0");

                // Read through getBinding(), so this branch has no uninitialized-binding check.
                String sheetText = String.valueOf(textEmojiSheetActivity.getBinding().inputText.getText());
                if (sheetText.length() > 0) {
                    hasText = true;
                }
                if (hasText) {
                    // Sends the text by SMS instead of a share with a package string.
                    ContextUtilsKt.shareViaSms(textEmojiSheetActivity, sheetText);
                    return;
                }
                return;
            case 3:
                TextPlayActivity textPlayActivity = (TextPlayActivity) target;
                Intrinsics.checkNotNullParameter(textPlayActivity, "this$0");
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                if (textPlayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reads the flipped preview field, not the user's input field.
                String flipText = textPlayBinding.txtFlip.getText().toString();

                if (flipText.length() > 0) {
                    // This copies the flipped preview (share row 2).
                    ContextUtilsKt.copyToClipboard(textPlayActivity, flipText);
                    return;
                }
                return;
            case 4:
                TextToEmojiActivity textToEmojiActivity = (TextToEmojiActivity) target;
                Intrinsics.checkNotNullParameter(textToEmojiActivity, "this$0");
                TextToEmojiBinding textToEmojiBinding = textToEmojiActivity.binding;
                if (textToEmojiBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String emojiText = textToEmojiBinding.inputText.getText().toString();

                if (emojiText.length() > 0) {
                    // Same field as ActionClickListener4 kind 5, which copies the text instead of
                    // sharing it.
                    ContextUtilsKt.shareText(textToEmojiActivity, emojiText, "com.whatsapp");
                    return;
                }
                return;
            case 5:
                UserListActivity userListActivity = (UserListActivity) target;
                // No null check here; a null target throws NullPointerException on this call.
                userListActivity.finish();
                return;
            default:
                SearchBar searchBar = (SearchBar) target;
                EditText editText = searchBar.input;
                // Without an input view nothing happens, and resetResults is not called.
                if (editText != null) {
                    Editable query = editText.getText();
                    if (query != null) {
                        // Clearing the Editable in place empties the field without replacing its
                        // text object; resetResults still runs when getText returned null.
                        query.clear();
                    }
                    searchBar.resetResults();
                    return;
                }
                return;
        }
    }
}
