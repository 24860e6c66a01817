/*
 * Handles a click in one of two ways chosen by the type code: case 0 sends the current title text
 * of an art-pic-bio row to the adapter's onEdit callback, and any other value opens an app's store
 * link through a context owner. Owner and payload are cast to the branch's types, so they must be
 * built as a matching pair.
 */
package app.chat.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.MoreApps;

import app.layout.ArtPicBioItemBinding;

import ads.ContextUtilsKt;

public final class MoreAppClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object payload;


    public MoreAppClickListener(Object owner, int type, Object payload) {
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
                TextArtPicBioAdapter textArtPicBioAdapter = (TextArtPicBioAdapter) owner;
                ArtPicBioItemBinding artPicBioItemBinding = (ArtPicBioItemBinding) payload;
                AppCompatTextView titleText = (AppCompatTextView) artPicBioItemBinding.titleText;

                TextArtPicBioAdapter.OnStyleActionListener styleListener = textArtPicBioAdapter.listener;
                if (styleListener != null) {
                    styleListener.onEdit(titleText.getText().toString());
                    return;
                }
                return;
            default:
                // Any type other than 0, such as 1 or 5, reaches this branch, so the owner must
                // then be a Context and the payload an app entry.
                Context context = (Context) owner;
                MoreApps.Apps apps = (MoreApps.Apps) payload;
                ContextUtilsKt.openAppInStore(context, apps.getAppLink());
                return;
        }
    }
}
