/*
 * Dispatches a click by the action code fixed at construction, casting the stored host to the
 * activity type that code expects. Code 0 builds a chat link from the country code, number and
 * message fields and opens it with a view intent. Code 1 starts speech recognition through the
 * host's result launcher, and code 2 empties the text input. Any other code sets the host's
 * selected option to 2 and opens it. A host of the wrong type fails with a ClassCastException on
 * click, and an unset binding or launcher throws an uninitialized-property exception.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.DirectChatActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverDataActivity;

import app.layout.DirectChatBinding;
import app.layout.TextDecorBinding;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import ads.ContextUtilsKt;

public final class ChatActionClickListener2 implements View.OnClickListener {
    /**
     * Chosen once in the constructor; every click runs the same switch branch for it.
     */
    public final int action;
    public final AppCompatActivity host;

    public ChatActionClickListener2(AppCompatActivity hostActivity, int actionCode) {
        this.action = actionCode;
        this.host = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        int actionCode = this.action;
        AppCompatActivity hostActivity = this.host;
        switch (actionCode) {
            case 0: {
                DirectChatActivity activity = (DirectChatActivity) hostActivity;
                DirectChatBinding binding = activity.binding;
                // The binding is read three times, each read with its own null check, so an unset
                // binding throws before any field is read.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String countryCode = binding.countryCodePicker.getSelectedCountryCode();
                DirectChatBinding numberBinding = activity.binding;
                if (numberBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String number = String.valueOf(numberBinding.numberInput.getText());
                DirectChatBinding messageBinding = activity.binding;
                if (messageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String message = String.valueOf(messageBinding.messageInput.getText());
                // An empty number only shows a toast and starts nothing. An empty message is still
                // sent, as an empty text value.
                if (number.length() == 0) {
                    ContextUtilsKt.showToast(activity, "Please enter number.");
                } else {
                    // The inner intent is passed to the copy constructor, so the intent that is
                    // started carries the same view action.
                    Intent intent = new Intent(new Intent("android.intent.action.VIEW"));
                    // The selected code and the number are joined, then each value is encoded as a query
                    // value. For example, code "91", number "98765" and message "hi & bye" give
                    // phone=9198765&text=hi%20%26%20bye.
                    intent.setData(ContextUtilsKt.getToUri("http://api.whatsapp.com/send?phone=" + Uri.encode(countryCode + number)
                            + "&text=" + Uri.encode(message)));
                    activity.startActivity(intent);
                }
                break;
            }
            case 1: {
                GlitchTextActivity activity = (GlitchTextActivity) hostActivity;
                // The recognizer's answer goes to the callback the launcher was registered with,
                // not back to this method.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Speak now");
                ActivityResultLauncher launcher = activity.resultLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                    throw null;
                }
                launcher.launch(intent);
                break;
            }
            case 2: {
                TextDecorActivity activity = (TextDecorActivity) hostActivity;
                TextDecorBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = binding.inputText.getText();
                if (text != null) {
                    // The Editable may be null, and then nothing is cleared; otherwise clear
                    // removes every character in place.
                    text.clear();
                }
                break;
            }
            default: {
                RecoverDataActivity activity = (RecoverDataActivity) hostActivity;
                // The option index is stored before openSelectedOption runs, so that call sees the
                // value 2.
                activity.selectedOption = 2;
                activity.openSelectedOption();
            }
        }
    }
}
