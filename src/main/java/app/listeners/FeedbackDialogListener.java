/*
 * Handles two dialog buttons through untyped fields whose meaning depends on kind. With kind 0 it
 * checks the text typed into the settings feedback dialog, closes the dialog and opens a mail
 * composer addressed to the configured email. Any other kind shares a message from the
 * stylish-chat fragment to the "com.facebook.orca" package and dismisses the bottom sheet. The
 * caller must pass objects of the types each branch casts to.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import ads.AdConfig;
import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import app.layout.EditTextBinding;
import app.chatstyle.fragments.StylishChatFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FeedbackDialogListener implements View.OnClickListener {

    public final int kind;

    // the feedback dialog binding, or the fragment when sharing to Messenger
    public final Object binding;

    // the settings activity, or the message when sharing to Messenger
    public final Object host;

    /**
     * An AlertDialog for kind 0, which may be null, or a BottomSheetDialog for any other kind.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        switch (kind) {

            // Written first, but it runs for every kind except 0.
            default -> {

                StylishChatFragment stylishChatFragment = (StylishChatFragment) binding;
                String msg = (String) host;
                BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;

                ContextUtilsKt.shareText(stylishChatFragment.mContext,

                        msg, "com.facebook.orca");

                // This branch has no null check, so the sheet must be non-null for this kind.
                dialog.dismiss();

            }

            case 0 -> {

                EditTextBinding dialogFeedbackBinding = (EditTextBinding) binding;
                SettingsActivity settingsActivity = (SettingsActivity) host;
                AlertDialog dialog = (AlertDialog) this.dialog;

                Editable query = dialogFeedbackBinding.feedbackInput
                        .getText();

                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                String feedback = String.valueOf(query);

                // Empty input shows a toast and returns before dismissing, so the dialog stays
                // open for the user to type.
                if (feedback.length() == 0) {

                    ContextUtilsKt.showToast(settingsActivity,
                            "Please write feedback");

                    return;

                }

                if (dialog != null) {
                    dialog.dismiss();
                }

                String email = AdConfig.Companion
                        .getApplicationData(settingsActivity)
                        .getEmail();

                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a bare mailto: URI limits the handlers to mail apps; the
                // recipient is supplied through EXTRA_EMAIL below.
                intent.setData(Uri.parse("mailto:"));

                intent.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{email});

                // The email variable is reused for the app name, so the subject reads as the app
                // name followed by " App Feedback".
                email = settingsActivity.getResources()
                        .getString(R.string.app_name);

                intent.putExtra(Intent.EXTRA_SUBJECT,
                        email + " App Feedback");

                // The typed feedback becomes the mail body unchanged.
                intent.putExtra(Intent.EXTRA_TEXT, feedback);

                settingsActivity.startActivity(intent);

            }

        }

    }

    /**
     * The arguments go straight into untyped fields, and their types are checked only by the casts
     * in onClick.
     */
    public FeedbackDialogListener(Object binding, Object host, Dialog dialog, int kind) {

        this.kind = kind;

        this.binding = binding;
        this.host = host;
        this.dialog = dialog;

    }

}
