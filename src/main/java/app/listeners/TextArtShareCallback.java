/*
 * Routes each style action from the adapter's listener to a copy or share helper, with the text
 * art activity as context and the text unchanged. Copy writes to the clipboard and favorite goes
 * to SMS sharing. Save shares with a null target package, and each remaining action shares to one
 * fixed package name.
 */
package app.listeners;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextArtPicActivity;

import app.chat.adapters.TextArtPicBioAdapter;
import ads.ContextUtilsKt;

public final class TextArtShareCallback implements TextArtPicBioAdapter.OnStyleActionListener {
    /**
     * Context passed to every helper call; set once in the constructor.
     */
    public final TextArtPicActivity activity;

    public TextArtShareCallback(TextArtPicActivity textArtPicActivity) {
        this.activity = textArtPicActivity;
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
