/*
 * Routes a click to one of five actions, chosen by the integer code given at construction. The
 * stored callback is treated as the activity that code expects. Codes 0 to 3 each cast the target
 * to a specific activity and then open a menu item, dismiss its exit dialog, or share that
 * screen's text with a package. Any other code asks the media activity to share to a fixed
 * package. Both fields are final and set once, so nothing changes between clicks.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;
import app.layout.TextPlayBinding;
import app.layout.TextRepeaterBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one button, and its code and target must match. If they do not, the cast in
 * onClick throws ClassCastException on the first click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the switch branch: 0 to 3 are handled explicitly, and every other value, negatives
     * included, takes the default branch.
     */
    public final int action;
    /**
     * Declared as KeyEvent.Callback, which every Activity implements, so this one field can hold
     * any of the five activity types used below.
     */
    public final KeyEvent.Callback target;

    public ActionClickListener2(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        // Becomes 1 only when the text that was read is non-empty; the two sharing branches use it
        // to skip sharing an empty string.
        int hasText = 0;
        switch (this.action) {
            case 0:
                ChatMenuActivity chatMenuActivity = (ChatMenuActivity) this.target;
                // Throws if the target is null, before any of its fields are touched.
                Intrinsics.checkNotNullParameter(chatMenuActivity, "this$0");
                // Stores menu index 4 on the activity and then calls openSelectedActivity; the
                // other listeners set 3 and 5 on the same activity in the same way.
                chatMenuActivity.selectedMenuItem = 4;
                chatMenuActivity.openSelectedActivity();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                androidx.appcompat.app.AppCompatDialog exitDialog = mainActivity.exitDialog;
                // When exitDialog is null the click does nothing.
                if (exitDialog != null) {
                    exitDialog.dismiss();
                    return;
                }
                return;
            case 2:
                TextPlayActivity textPlayActivity = (TextPlayActivity) this.target;
                Intrinsics.checkNotNullParameter(textPlayActivity, "this$0");
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                // The binding must be set before clicks arrive; otherwise this throws
                // UninitializedPropertyAccessException, and the throw on the next line is never
                // reached.
                if (textPlayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reads what txtReverseFlip shows at click time, so any edits made after the
                // listener was attached are included.
                String textToShare = textPlayBinding.txtReverseFlip.getText().toString();
                if (textToShare.length() > 0) {
                    hasText = 1;
                }
                if (hasText != 0) {
                    // The third argument names a fixed target package; case 3 passes null in that
                    // position instead.
                    ContextUtilsKt.shareText2(textPlayActivity, textToShare, "com.whatsapp.w4b");
                    return;
                }
                return;
            case 3:
                TextRepeaterActivity textRepeaterActivity = (TextRepeaterActivity) this.target;
                Intrinsics.checkNotNullParameter(textRepeaterActivity, "this$0");
                TextRepeaterBinding textRepeaterBinding = textRepeaterActivity.binding;
                if (textRepeaterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String repeaterText = textRepeaterBinding.inputText.getText().toString();
                if (repeaterText.length() > 0) {
                    hasText = 1;
                }
                if (hasText != 0) {
                    // Same non-empty check as case 2, but it passes null instead of a package
                    // name.
                    ContextUtilsKt.shareText2(textRepeaterActivity, repeaterText, null);
                    return;
                }
                return;
            default:
                WaMediaActivity waMediaActivity = (WaMediaActivity) this.target;
                Intrinsics.checkNotNullParameter(waMediaActivity, "this$0");
                // Delegates to shareToPackage with a fixed package name; WaMediaActivity decides
                // what content is shared.
                waMediaActivity.shareToPackage("com.facebook.orca");
                return;
        }
    }
}
