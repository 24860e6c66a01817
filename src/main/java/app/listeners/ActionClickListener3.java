/*
 * Handles one button click on one of four screens, picked by the action code fixed at
 * construction. Each branch casts the stored host to the activity it expects, so whoever creates
 * the listener must pair the code with a host of that type. Code 0 closes the direct-chat screen.
 * Code 1 removes the last character of the decoration input. Code 2 shares the reversed text with
 * package "com.whatsapp" when that text is non-empty. Any other code sets the recovery screen's
 * actType to 3 and calls openCategory.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.DirectChatActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverDataActivity;

import ads.ContextUtilsKt;
import app.layout.TextDecorBinding;
import app.layout.TextPlayBinding;
import androidx.appcompat.app.AppCompatActivity;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, falls to the recovery branch.
     */
    public final int action;
    /**
     * Stored as the base type and cast in each branch; a host whose class does not match the
     * action makes onClick throw ClassCastException.
     */
    public final AppCompatActivity host;

    public ActionClickListener3(AppCompatActivity hostActivity, int actionCode) {
        this.action = actionCode;
        this.host = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DirectChatActivity directChatActivity = (DirectChatActivity) this.host;
                // checkNotNullParameter throws NullPointerException when the host is null, so a
                // listener built with a null host fails on its first click.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directChatActivity, "this$0");
                directChatActivity.finish();
                return;
            case 1:
                TextDecorActivity textDecorActivity = (TextDecorActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textDecorActivity, "this$0");
                TextDecorBinding textDecorBinding = textDecorActivity.binding;
                if (textDecorBinding != null) {
                    CharSequence text = textDecorBinding.inputText.getText();
                    // A null text becomes a null length, which ends the click without touching the
                    // input.
                    Integer valueOf = text != null ? Integer.valueOf(text.length()) : null;
                    if (valueOf != null) {
                        int intValue = valueOf.intValue();
                        // A length of zero returns at once, so clicking on an empty field does
                        // nothing.
                        if (intValue > 0) {
                            // The binding is read and checked again before the Editable is
                            // fetched, rather than reusing the reference checked above.
                            TextDecorBinding decorBinding = textDecorActivity.binding;
                            if (decorBinding != null) {
                                Editable inputEditable = decorBinding.inputText.getText();
                                if (inputEditable != null) {
                                    // Deletes the range [length-1, length), which is exactly one
                                    // char: "abc" has length 3, so chars 2 to 3 go and "ab"
                                    // remains.
                                    inputEditable.delete(intValue - 1, intValue);
                                    return;
                                }
                                return;
                            }
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it is never reached.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                // A null binding on the host ends the click with
                // UninitializedPropertyAccessException naming "binding".
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                TextPlayActivity textPlayActivity = (TextPlayActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPlayActivity, "this$0");
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                if (textPlayBinding != null) {
                    String reversedText = textPlayBinding.txtReverse.getText().toString();
                    // An empty reversed text shares nothing and returns quietly.
                    if (reversedText.length() > 0) {
                        ContextUtilsKt.shareText(textPlayActivity, reversedText, "com.whatsapp");
                        return;
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                RecoverDataActivity recoverDataActivity = (RecoverDataActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recoverDataActivity, "this$0");
                // The field is set before openCategory is called, so that call sees the value 3.
                recoverDataActivity.actType = 3;
                recoverDataActivity.openCategory();
                return;
        }
    }
}
