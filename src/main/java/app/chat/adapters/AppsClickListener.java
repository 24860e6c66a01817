/*
 * Handles a click in one of two ways chosen by the type code: case 0 reads the current title text
 * of a status row and hands it to the text-decor adapter's onCopy callback, and every other value
 * opens an app's store link through a context owner. Owner and payload must match the chosen
 * branch, since both are cast without checks.
 */
package app.chat.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.MoreApps;

import app.layout.ItemStatusBinding;

import ads.ContextUtilsKt;

public final class AppsClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object payload;


    public AppsClickListener(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (type) {
            case 0:
                TextDecorAdapter textDecorAdapter = (TextDecorAdapter) owner;
                ItemStatusBinding itemStatusBinding = (ItemStatusBinding) payload;
                AppCompatTextView titleText = itemStatusBinding.titleText;

                TextDecorAdapter.OnActionListener actionListener = textDecorAdapter.listener;
                if (actionListener != null) {
                    // The text is read at click time, so it is whatever the title shows when
                    // tapped.
                    actionListener.onCopy(titleText.getText().toString());
                    return;
                }
                return;
            default:
                Context context = (Context) owner;
                MoreApps.Apps apps = (MoreApps.Apps) payload;
                ContextUtilsKt.openAppInStore(context, apps.getAppLink());
                return;
        }
    }
}
