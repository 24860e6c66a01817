/*
 * Dispatches a click by its integer code to one of ten behaviours on the stored target object.
 * Codes 0 to 8 cast the target to a specific activity or dialog, then open a screen, close it,
 * share text, or share to a fixed package, and return. Any other code casts the target to a
 * TextInputLayout and switches its edit text between hidden and plain characters. The code and
 * target are set once and must agree, because each branch casts without checking the type.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import ads.ContextUtilsKt;
import app.layout.TextPlayBinding;
import app.layout.TextRepeaterBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StylishChatActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.audios.AudiosActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images.ImagesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as Object because the targets include a Dialog and a TextInputLayout as well as
     * activities. A wrong pairing with action shows up as ClassCastException when the view is
     * clicked.
     */
    public final Object target;

    public ActivityClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Set to 1 only for non-empty text, and read only in cases 3 and 4.
        int hasText = 0;

        // Codes 0 to 8 return inside the switch. Any other code falls through to the visibility
        // toggle below, which expects target to be a TextInputLayout.
        switch (this.action) {
            case 0:
                ChatMenuActivity chatMenuActivity = (ChatMenuActivity) this.target;
                Intrinsics.checkNotNullParameter(chatMenuActivity, "this$0");
                // Stores menu index 3 and opens it; ActionClickListener2 uses 4 and
                // MenuActionListener uses 5 on the same activity.
                chatMenuActivity.selectedMenuItem = 3;
                chatMenuActivity.openSelectedActivity();
                return;

            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Opens the settings screen on top; MainActivity is not finished here, so it stays
                // on the back stack.
                mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                return;

            case 2:
                StylishChatActivity stylishChatActivity = (StylishChatActivity) this.target;
                Intrinsics.checkNotNullParameter(stylishChatActivity, "this$0");
                stylishChatActivity.finish();
                return;

            case 3:
                TextPlayActivity textPlayActivity = (TextPlayActivity) this.target;
                Intrinsics.checkNotNullParameter(textPlayActivity, "this$0");
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                // An unset binding throws UninitializedPropertyAccessException here, and nothing
                // is shared.
                if (textPlayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String textToShare = textPlayBinding.txtReverseFlip.getText().toString();
                if (textToShare.length() > 0) {
                    hasText = 1;
                }
                if (hasText != 0) {
                    // Shares the text only when it is non-empty, and addresses it to a fixed
                    // package name.
                    ContextUtilsKt.shareText2(textPlayActivity, textToShare, "com.whatsapp");
                    return;
                }
                return;

            case 4:
                TextRepeaterActivity textRepeaterActivity = (TextRepeaterActivity) this.target;
                Intrinsics.checkNotNullParameter(textRepeaterActivity, "this$0");
                TextRepeaterBinding repeaterBinding = textRepeaterActivity.binding;
                if (repeaterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String repeaterText = repeaterBinding.inputText.getText().toString();
                if (repeaterText.length() > 0) {
                    hasText = 1;
                }
                if (hasText != 0) {
                    // Non-empty input from the repeater screen goes to shareViaSms rather than to
                    // a package-targeted share.
                    ContextUtilsKt.shareViaSms(textRepeaterActivity, repeaterText);
                    return;
                }
                return;

            case 5:
                WaMediaActivity waMediaActivity = (WaMediaActivity) this.target;
                Intrinsics.checkNotNullParameter(waMediaActivity, "this$0");
                waMediaActivity.shareToPackage("com.instagram.android");
                return;

            case 6:
                // Here the target is the dialog itself, so the same listener class can close any
                // Dialog it is given.
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return;

            // Cases 7 and 8 skip the null check that the other branches make, so a null target
            // throws NullPointerException from finish.
            case 7:
                ((AudiosActivity) this.target).finish();
                return;

            case 8:
                ((ImagesActivity) this.target).finish();
                return;
        }

        // Toggles password visibility and keeps the cursor position.
        com.google.android.material.textfield.TextInputLayout toggle = (com.google.android.material.textfield.TextInputLayout) this.target;
        // getEditText returns null when the layout holds no edit text; in that case the click does
        // nothing.
        TextView textView = toggle.getEditText();
        if (textView != null) {
            // The cursor position is saved before the transformation changes and restored
            // afterwards.
            int selectionEnd = textView.getSelectionEnd();
            TextView editText = toggle.getEditText();
            // Password mode is treated as on exactly when the current transformation is a
            // PasswordTransformationMethod. If it is on, the transformation is cleared to show
            // plain text; otherwise the shared instance hides the characters again.
            if ((editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod) ? 1 : 0) != 0) {
                toggle.getEditText().setTransformationMethod(null);
            } else {
                toggle.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // getSelectionEnd returns -1 when there is no selection, so only a real position is
            // put back.
            if (selectionEnd >= 0) {
                toggle.getEditText().setSelection(selectionEnd);
            }
            // Refreshes the end icon's drawable state so the icon follows the new visibility.
            toggle.refreshEndIconDrawableState();
        }
    }
}
