/*
 * Switches on kind to act on the activity in target: open the "Happy" emotion list, share a
 * field's text with a fixed package string or with none, or run SettingsActivity's rating step.
 * The rating step first dismisses a rate dialog that is still on screen, then branches on
 * selectedRating. A rating of 5 opens the app's store page. Anything else builds a non-cancelable
 * feedback dialog whose cancel button uses DismissClickListener kind 2 and whose send button uses
 * FeedbackDialogListener. The builder is stored in settingsActivity.dialogBuilder, so it outlives
 * the click.
 */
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

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Each of 0 to 4 picks one branch; every other value, including 5 and negatives, reaches the
     * TextToEmojiActivity branch.
     */
    public final int kind;
    public final AppCompatActivity target;

    public DialogClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless the feedback builder creates a dialog; the code below checks it before
        // showing.
        Dialog dialog = null;
        // Parameter name used in the null-check message by every branch after case 0.
        String hostParamName = "this$0";
        switch (kind) {
            case 0:
                EmotionActivity activity = (EmotionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openEmotionList(1, "Happy");
                return;
            case 1:
                GlitchTextActivity glitchTextActivity = (GlitchTextActivity) target;
                Intrinsics.checkNotNullParameter(glitchTextActivity, hostParamName);
                GlitchTextBinding binding = glitchTextActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = binding.inputText.getText().toString();

                if (text.length() > 0) {
                    // Same glitch field as the other listeners use, sent with yet another package
                    // string.
                    ContextUtilsKt.shareText(glitchTextActivity, text, "com.instagram.android");
                    return;
                }
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(settingsActivity, hostParamName);
                // A rate dialog that is not showing is treated like a missing one, so dismiss runs
                // only on a dialog that is on screen.
                BottomSheetDialog shownRateDialog = settingsActivity.rateDialog;
                if (shownRateDialog != null) {
                    if (!shownRateDialog.isShowing()) {
                        shownRateDialog = null;
                    }
                    if (shownRateDialog != null) {
                        shownRateDialog.dismiss();
                    }
                }
                // Only a rating of exactly 5 goes to the store; every other value, including 0,
                // opens the feedback dialog.
                if (settingsActivity.selectedRating != 5) {
                    View inflate = settingsActivity.getLayoutInflater().inflate(R.layout.dialog_feedback, null, false);
                    // id of the view being looked up, reported if it is missing
                    int missingId = R.id.layFeedback;
                    // Each lookup first stores its id in missingId, so the exception below names
                    // the first absent view. For example, if layFeedback is found but txtCancel is
                    // absent, the message names txtCancel.
                    AppCompatEditText feedbackEdit = (AppCompatEditText) GeneralUtils.findViewInChildren(inflate, R.id.layFeedback);
                    if (feedbackEdit != null) {
                        missingId = R.id.txtCancel;
                        TextView cancelText = (TextView) GeneralUtils.findViewInChildren(inflate, R.id.txtCancel);
                        if (cancelText != null) {
                            missingId = R.id.txtFeedback;
                            TextView sendText = (TextView) GeneralUtils.findViewInChildren(inflate, R.id.txtFeedback);
                            if (sendText != null) {
                                missingId = R.id.txtTitle;
                                // txtTitle must exist, but it is not passed into the binding,
                                // which takes only the root, edit field, cancel view and send
                                // view.
                                TextView titleText = (TextView) GeneralUtils.findViewInChildren(inflate, R.id.txtTitle);
                                if (titleText != null) {
                                    EditTextBinding feedbackBinding = new EditTextBinding((ConstraintLayout) inflate, feedbackEdit, cancelText, sendText);
                                    // Each click replaces any earlier builder; the null checks
                                    // that follow read the same field back.
                                    settingsActivity.dialogBuilder = new AlertDialog.Builder(settingsActivity);
                                    AlertDialog.Builder builder = settingsActivity.dialogBuilder;
                                    builder.setView(inflate);
                                    AlertDialog.Builder builderToConfigure = settingsActivity.dialogBuilder;
                                    if (builderToConfigure != null) {
                                        // Non-cancelable, so the back button and outside taps do
                                        // not close the dialog; only the cancel or send handlers
                                        // can.
                                        builderToConfigure.setCancelable(false);
                                    }
                                    AlertDialog.Builder builderToCreate = settingsActivity.dialogBuilder;
                                    if (builderToCreate != null) {
                                        dialog = builderToCreate.create();
                                    }
                                    Dialog feedbackDialog = dialog;
                                    // DismissClickListener kind 2 casts this to AlertDialog and
                                    // dismisses it, and does nothing if it is null.
                                    cancelText.setOnClickListener(new DismissClickListener(2, feedbackDialog));
                                    // The send button receives the binding, the activity and the
                                    // dialog, with kind 0.
                                    sendText.setOnClickListener(new FeedbackDialogListener(feedbackBinding, settingsActivity, feedbackDialog, 0));
                                    if (feedbackDialog != null) {
                                        feedbackDialog.show();
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when any of the four views is absent; getResourceName turns the id
                    // into its resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                // Cleared before the store is opened, whether or not the launch succeeds.
                AdConfig.ratingShown = false;
                // The market scheme needs an installed app that handles it; with none,
                // startActivity throws ActivityNotFoundException.
                Uri parse = Uri.parse("market://details?id=" + settingsActivity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_MULTIPLE_TASK | FLAG_ACTIVITY_NEW_DOCUMENT
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    settingsActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // Falls back to the web store page for the same package; this second start is
                    // not caught, so its failure propagates out of onClick.
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName())));
                    return;
                }
            case 3:
                TextEmojiSheetActivity textEmojiSheetActivity = (TextEmojiSheetActivity) target;
                Intrinsics.checkNotNullParameter(textEmojiSheetActivity, hostParamName);
                String sheetText = String.valueOf(textEmojiSheetActivity.getBinding().inputText.getText());
                if (sheetText.length() > 0) {
                    // Passes a null package string, unlike the glitch and emoji branches.
                    ContextUtilsKt.shareText(textEmojiSheetActivity, sheetText, null);
                    return;
                }
                return;
            case 4:
                TextPlayActivity textPlayActivity = (TextPlayActivity) target;
                Intrinsics.checkNotNullParameter(textPlayActivity, hostParamName);
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                if (textPlayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String flipText = textPlayBinding.txtFlip.getText().toString();

                if (flipText.length() > 0) {
                    // Same flipped field that ButtonClickListener kind 3 copies.
                    ContextUtilsKt.shareText(textPlayActivity, flipText, "com.whatsapp");
                    return;
                }
                return;
            default:
                TextToEmojiActivity textToEmojiActivity = (TextToEmojiActivity) target;
                Intrinsics.checkNotNullParameter(textToEmojiActivity, hostParamName);
                TextToEmojiBinding textToEmojiBinding = textToEmojiActivity.binding;
                if (textToEmojiBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String emojiText = textToEmojiBinding.inputText.getText().toString();

                if (emojiText.length() > 0) {
                    // Same input field as ActionClickListener4 kind 5 and ButtonClickListener kind
                    // 4, sent with a different package string.
                    ContextUtilsKt.shareText(textToEmojiActivity, emojiText, "com.whatsapp.w4b");
                    return;
                }
                return;
        }
    }
}
