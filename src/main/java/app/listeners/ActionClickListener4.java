/*
 * Handles a click by switching on kind and acting on the activity held in target. Depending on
 * kind, it opens an emotion list, passes a field's text to ContextUtilsKt to share or copy,
 * launches an invite chooser, or reloads a web page. Each branch casts target to one activity
 * class, so the kind given to the constructor must match the activity passed with it, or the click
 * throws ClassCastException. Text branches read the field when the click happens, not at
 * construction, and do nothing when it is empty.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaWebActivity;
import app.layout.GlitchTextBinding;
import app.layout.TextPlayBinding;
import app.layout.TextToEmojiBinding;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch. Each of 0 to 5 picks one activity type, and every other value, negatives
     * included, falls to the WaWebActivity branch.
     */
    public final int kind;
    /**
     * Typed only as AppCompatActivity; each branch narrows it with a cast.
     */
    public final AppCompatActivity target;

    public ActionClickListener4(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EmotionActivity activity = (EmotionActivity) target;
                // Throws NullPointerException if target is null, before anything else runs.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The pair 13 and "Other" is fixed here; DialogClickListener and
                // DismissClickListener call the same method with different pairs.
                activity.openEmotionList(13, "Other");
                return;
            case 1:
                GlitchTextActivity glitchTextActivity = (GlitchTextActivity) target;
                Intrinsics.checkNotNullParameter(glitchTextActivity, "this$0");
                GlitchTextBinding binding = glitchTextActivity.binding;
                // A click that arrives before the activity has assigned binding throws
                // UninitializedPropertyAccessException rather than a plain NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = binding.inputText.getText().toString();

                // An empty field shares nothing, and the click is silently ignored.
                if (text.length() > 0) {
                    // The third argument is a fixed package string; the sibling listeners send
                    // this same glitch field with different package strings.
                    ContextUtilsKt.shareText(glitchTextActivity, text, "com.whatsapp");
                    return;
                }
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                try {
                    // Builds a plain-text ACTION_SEND whose subject is the app name and whose body
                    // is a store link made from this app's own package name.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", settingsActivity.getResources().getString(R.string.app_name));
                    String storeLink = "http://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName();
                    StringBuilder sb = new StringBuilder();
                    sb.append("\nDownload Free application\n\n");
                    sb.append(storeLink);
                    sb.append("\n\n ");
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    // Wrapping the intent in a chooser titled "Choose One" makes the user pick the
                    // receiving app on each click.
                    settingsActivity.startActivity(Intent.createChooser(intent, "Choose One"));
                    return;
                } catch (Exception e) {
                    // Any exception while building or starting the intent is swallowed, so a
                    // failed invite leaves no trace.
                    return;
                }
            case 3:
                TextEmojiSheetActivity textEmojiSheetActivity = (TextEmojiSheetActivity) target;
                Intrinsics.checkNotNullParameter(textEmojiSheetActivity, "this$0");
                // This activity exposes its binding through getBinding() instead of a field, so
                // this branch makes no uninitialized-binding check.
                String sheetText = String.valueOf(textEmojiSheetActivity.getBinding().inputText.getText());
                if (sheetText.length() > 0) {
                    ContextUtilsKt.shareText(textEmojiSheetActivity, sheetText, "com.facebook.orca");
                    return;
                }
                return;
            case 4:
                TextPlayActivity textPlayActivity = (TextPlayActivity) target;
                Intrinsics.checkNotNullParameter(textPlayActivity, "this$0");
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                if (textPlayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String reversedText = textPlayBinding.txtReverse.getText().toString();

                if (reversedText.length() > 0) {
                    // Unlike the other share branches, this one reads txtReverse rather than
                    // inputText and passes no package name.
                    ContextUtilsKt.shareText(textPlayActivity, reversedText, null);
                    return;
                }
                return;
            case 5:
                TextToEmojiActivity textToEmojiActivity = (TextToEmojiActivity) target;
                Intrinsics.checkNotNullParameter(textToEmojiActivity, "this$0");
                TextToEmojiBinding textToEmojiBinding = textToEmojiActivity.binding;
                if (textToEmojiBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String emojiText = textToEmojiBinding.inputText.getText().toString();

                if (emojiText.length() > 0) {
                    // Copies instead of sharing, behind the same empty-text guard as the share
                    // branches.
                    ContextUtilsKt.copyToClipboard(textToEmojiActivity, emojiText);
                    return;
                }
                return;
            default:
                // Unlike the other branches, this one has no explicit null check; the toast is
                // shown before the reload is started.
                WaWebActivity waWebActivity = (WaWebActivity) target;
                waWebActivity.showToast("reloading...");
                waWebActivity.loadHomePage();
                return;
        }
    }
}
