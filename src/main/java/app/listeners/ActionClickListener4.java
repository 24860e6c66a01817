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

/**
 * Several screens share this click listener. kind picks the branch, and target must be the
 * activity that branch casts to, or the cast throws ClassCastException.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public ActionClickListener4(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 each expect their own activity. Any other kind falls to the default branch,
        // which expects a WaWebActivity.
        switch (kind) {
            case 0:
                EmotionActivity activity = (EmotionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openEmotionList(13, "Other");
                return;
            case 1:
                GlitchTextActivity activity2 = (GlitchTextActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                GlitchTextBinding binding = activity2.binding;
                String fallback = "binding";
                // A null binding means the screen's views were never set up. The branch stops here
                // before it reads any input.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(fallback);
                    throw null;
                }
                String text = binding.inputText.getText().toString();

                // Zero-length input returns without sharing, so the button does nothing until text
                // is typed. Whitespace-only text still counts as non-empty.
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(activity2, text, "com.whatsapp");
                    return;
                }
                return;
            case 2:
                SettingsActivity activity3 = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Any exception while building or starting the chooser is swallowed, so a tap that
                // cannot share is simply ignored.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity3.getResources().getString(R.string.app_name));
                    // The shared link points at this app's own package and sits between blank
                    // lines in the message body.
                    String text2 = "http://play.google.com/store/apps/details?id=" + activity3.getPackageName();
                    StringBuilder sb = new StringBuilder();
                    sb.append("\nDownload Free application\n\n");
                    sb.append(text2);
                    sb.append("\n\n ");
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    activity3.startActivity(Intent.createChooser(intent, "Choose One"));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:
                TextEmojiSheetActivity activity4 = (TextEmojiSheetActivity) target;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                String text3 = String.valueOf(activity4.getBinding().inputText.getText());
                if (text3.length() > 0) {
                    ContextUtilsKt.shareText(activity4, text3, "com.facebook.orca");
                    return;
                }
                return;
            case 4:
                TextPlayActivity activity5 = (TextPlayActivity) target;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                TextPlayBinding binding2 = activity5.binding;
                String fallback2 = "binding";
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(fallback2);
                    throw null;
                }
                String text4 = binding2.txtReverse.getText().toString();

                if (text4.length() > 0) {
                    // Unlike the other share branches, this one reads outputText rather than
                    // inputText and passes no package name.
                    ContextUtilsKt.shareText(activity5, text4, null);
                    return;
                }
                return;
            case 5:
                TextToEmojiActivity activity6 = (TextToEmojiActivity) target;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                TextToEmojiBinding binding3 = activity6.binding;
                String fallback3 = "binding";
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(fallback3);
                    throw null;
                }
                String text5 = binding3.inputText.getText().toString();

                if (text5.length() > 0) {
                    // This branch copies instead of sharing. Empty text leaves the clipboard as it
                    // was.
                    ContextUtilsKt.copyToClipboard(activity6, text5);
                    return;
                }
                return;
            default:
                WaWebActivity activity7 = (WaWebActivity) target;
                // The status is set first, then the page is reloaded.
                activity7.showToast("reloading...");
                activity7.loadHomePage();
                return;
        }
    }
}
