package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import utils.GeneralUtils;
import ads.AdConfig;
import ads.ContextUtilsKt;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.layout.EditTextBinding;
import app.layout.GlitchTextBinding;
import app.layout.TextPlayBinding;
import app.layout.TextToEmojiBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the branch, and target must be the activity that branch casts to. The default branch
 * expects a TextToEmojiActivity.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public DialogClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = null;
        String fallback = "this$0";
        switch (kind) {
            case 0:
                EmotionActivity activity = (EmotionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openEmotionList(1, "Happy");
                return;
            case 1:
                GlitchTextActivity activity2 = (GlitchTextActivity) target;
                Intrinsics.checkNotNullParameter(activity2, fallback);
                GlitchTextBinding binding = activity2.binding;
                String fallback2 = "binding";
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(fallback2);
                    throw null;
                }
                String text = binding.inputText.getText().toString();

                // Empty input shares nothing. Any non-empty text, even spaces, is shared.
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(activity2, text, "com.instagram.android");
                    return;
                }
                return;
            case 2:
                SettingsActivity activity3 = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(activity3, fallback);
                // A feedback sheet that is still showing is closed first, so it never stays under
                // the next screen.
                BottomSheetDialog bVar = activity3.rateDialog;
                if (bVar != null) {
                    if (!bVar.isShowing()) {
                        bVar = null;
                    }
                    if (bVar != null) {
                        bVar.dismiss();
                    }
                }
                // Any rating other than exactly 5 opens the feedback dialog. Only 5 leads to the
                // store page.
                if (activity3.selectedRating != 5) {
                    View inflate = activity3.getLayoutInflater().inflate(R.layout.dialog_feedback, null, false);
                    // id of the view being looked up, reported if it is missing
                    int i = R.id.layFeedback;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) GeneralUtils.findViewInChildren(inflate, R.id.layFeedback);
                    if (appCompatEditText != null) {
                        i = R.id.txtCancel;
                        TextView textView = (TextView) GeneralUtils.findViewInChildren(inflate, R.id.txtCancel);
                        if (textView != null) {
                            i = R.id.txtFeedback;
                            TextView textView2 = (TextView) GeneralUtils.findViewInChildren(inflate, R.id.txtFeedback);
                            if (textView2 != null) {
                                i = R.id.txtTitle;
                                TextView textView3 = (TextView) GeneralUtils.findViewInChildren(inflate, R.id.txtTitle);
                                if (textView3 != null) {
                                    EditTextBinding inflate2 = new EditTextBinding((ConstraintLayout) inflate, appCompatEditText, textView, textView2);
                                    // Each tap builds a new builder and replaces the one stored on
                                    // the activity.
                                    activity3.dialogBuilder = new AlertDialog.Builder(activity3);
                                    AlertDialog.Builder builder = activity3.dialogBuilder;
                                    builder.setView(inflate);
                                    AlertDialog.Builder builder3 = activity3.dialogBuilder;
                                    if (builder3 != null) {
                                        // A non-cancelable dialog ignores back presses and outside
                                        // taps. Only the two text views' listeners act on it.
                                        builder3.setCancelable(false);
                                    }
                                    AlertDialog.Builder builder2 = activity3.dialogBuilder;
                                    if (builder2 != null) {
                                        dialog = builder2.create();
                                    }
                                    Dialog dialog2 = dialog;
                                    // Kind 2 of DismissClickListener dismisses the dialog and
                                    // tolerates a null one.
                                    textView.setOnClickListener(new DismissClickListener(2, dialog2));
                                    textView2.setOnClickListener(new FeedbackDialogListener(inflate2, activity3, dialog2, 0));
                                    if (dialog2 != null) {
                                        dialog2.show();
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when one of the four lookups returns null, which means the
                    // layout no longer has that view.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
                // ratingShown is reset only on the store path, not when the feedback dialog is
                // shown.
                AdConfig.ratingShown = false;
                Uri parse = Uri.parse("market://details?id=" + activity3.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_MULTIPLE_TASK | FLAG_ACTIVITY_NEW_DOCUMENT
                intent.addFlags(1208483840);
                // If no app handles the market link, the same page is opened as a web link. A
                // failure on that second attempt is not caught.
                try {
                    activity3.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    activity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity3.getPackageName())));
                    return;
                }
            case 3:
                TextEmojiSheetActivity activity4 = (TextEmojiSheetActivity) target;
                Intrinsics.checkNotNullParameter(activity4, fallback);
                String text2 = String.valueOf(activity4.getBinding().inputText.getText());
                if (text2.length() > 0) {
                    // A null package name is passed, unlike the other share branches.
                    ContextUtilsKt.shareText(activity4, text2, null);
                    return;
                }
                return;
            case 4:
                TextPlayActivity activity5 = (TextPlayActivity) target;
                Intrinsics.checkNotNullParameter(activity5, fallback);
                TextPlayBinding binding2 = activity5.binding;
                String fallback3 = "binding";
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(fallback3);
                    throw null;
                }
                String text3 = binding2.txtFlip.getText().toString();

                if (text3.length() > 0) {
                    ContextUtilsKt.shareText(activity5, text3, "com.whatsapp");
                    return;
                }
                return;
            default:
                TextToEmojiActivity activity6 = (TextToEmojiActivity) target;
                Intrinsics.checkNotNullParameter(activity6, fallback);
                TextToEmojiBinding binding3 = activity6.binding;
                String fallback4 = "binding";
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(fallback4);
                    throw null;
                }
                String text4 = binding3.inputText.getText().toString();

                if (text4.length() > 0) {
                    ContextUtilsKt.shareText(activity6, text4, "com.whatsapp.w4b");
                    return;
                }
                return;
        }
    }
}
