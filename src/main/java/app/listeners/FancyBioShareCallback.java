/*
 * Routes each style action from the adapter's listener to a copy or share helper, using the bio
 * activity as context and passing the text through unchanged. Copy writes to the clipboard and
 * favorite goes to SMS sharing. Save shares with a null target package, and the other four actions
 * each share to their own fixed package name.
 */
package app.listeners;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.FancyBioActivity;

import app.chat.adapters.TextArtPicBioAdapter;
import ads.ContextUtilsKt;

public final class FancyBioShareCallback implements TextArtPicBioAdapter.OnStyleActionListener {
    /**
     * Context for every helper call below; fixed for the callback's whole life.
     */
    public final FancyBioActivity activity;

    public FancyBioShareCallback(FancyBioActivity fancyBioActivity) {
        this.activity = fancyBioActivity;
    }

    @Override
    public final void onCopy(String string) {
        ContextUtilsKt.copyToClipboard(this.activity, string);
    }

    @Override
    public final void onDelete(String string) {
        ContextUtilsKt.shareText(this.activity, string, "com.whatsapp.w4b");
    }

    @Override
    public final void onEdit(String string) {
        ContextUtilsKt.shareText(this.activity, string, "com.facebook.orca");
    }

    @Override
    public final void onFavorite(String string) {
        ContextUtilsKt.shareViaSms(this.activity, string);
    }

    @Override
    public final void onMore(String string) {
        ContextUtilsKt.shareText(this.activity, string, "com.instagram.android");
    }

    @Override
    public final void onSave(String string) {
        ContextUtilsKt.shareText(this.activity, string, null);
    }

    @Override
    public final void onShare(String string) {
        ContextUtilsKt.shareText(this.activity, string, "com.whatsapp");
    }
}
