/*
 * Dispatches a click by the action code fixed at construction. Code 0 sets the menu index to 8 and
 * opens it, and codes 1 and 2 close their screens. Code 3 sends the reversed-flipped text to SMS
 * sharing when it is not empty. Any other code starts the app selection screen from a recovery
 * activity. Each case casts the host, so the host's type must match its code.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.FancyBioActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverAppsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.SelectAppsActivity;

import app.layout.TextPlayBinding;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import ads.ContextUtilsKt;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity host;

    public NavigationClickListener(AppCompatActivity hostActivity, int actionCode) {
        this.action = actionCode;
        this.host = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        int actionCode = this.action;
        AppCompatActivity hostActivity = this.host;
        switch (actionCode) {
            case 0: {
                ChatMenuActivity activity = (ChatMenuActivity) hostActivity;
                // Stored before openSelectedActivity, which reads the index to choose what to
                // open.
                activity.selectedMenuItem = 8;
                activity.openSelectedActivity();
                break;
            }
            case 1: {
                ((FancyBioActivity) hostActivity).finish();
                break;
            }
            case 2: {
                ((TextDecorActivity) hostActivity).finish();
                break;
            }
            case 3: {
                TextPlayActivity activity = (TextPlayActivity) hostActivity;
                TextPlayBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = binding.txtReverseFlip.getText().toString();
                // An empty string skips sharing, so no empty message is sent.
                if (text.length() > 0) {
                    ContextUtilsKt.shareViaSms(activity, text);
                }
                break;
            }
            default: {
                // The cast only checks the host type; the intent itself needs nothing more than a
                // Context.
                Context context = (RecoverAppsActivity) hostActivity;
                context.startActivity(new Intent(context, SelectAppsActivity.class));
            }
        }
    }
}
