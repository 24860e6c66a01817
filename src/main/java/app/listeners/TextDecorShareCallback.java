/*
 * Carries out each of TextDecorAdapter's seven actions on a decorated string through a
 * ContextUtilsKt helper, with the activity as context. onCopy copies to the clipboard and
 * onFavorite calls shareViaSms. onSave passes no package name. onShare, onDelete, onEdit and
 * onMore pass "com.whatsapp", "com.whatsapp.w4b", "com.facebook.orca" and "com.instagram.android".
 * Every method first checks that the text is non-null.
 */
package app.listeners;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity;

import ads.ContextUtilsKt;
import app.chat.adapters.TextDecorAdapter;

public final class TextDecorShareCallback implements TextDecorAdapter.OnActionListener {
    /**
     * Context for every helper call; the listener holds it for as long as the adapter keeps this
     * callback.
     */
    public final TextDecorActivity activity;

    @Override
    public final void onSave(String decoratedText) {
        // A null text throws NullPointerException here, before anything is shared.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoratedText, "text");
        TextDecorActivity textDecorActivity = this.activity;
        // Passing null instead of a package name is the one difference from the other share
        // methods in this class.
        ContextUtilsKt.shareText(textDecorActivity, decoratedText, null);
    }

    public TextDecorShareCallback(TextDecorActivity textDecorActivity) {
        this.activity = textDecorActivity;
    }

    @Override
    public final void onCopy(String decoratedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoratedText, "text");
        TextDecorActivity textDecorActivity = this.activity;
        // Copies the text without changing the adapter's list.
        ContextUtilsKt.copyToClipboard(textDecorActivity, decoratedText);
    }

    @Override
    public final void onDelete(String decoratedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoratedText, "text");
        TextDecorActivity textDecorActivity = this.activity;
        // Nothing is removed here; the text is shared with package "com.whatsapp.w4b".
        ContextUtilsKt.shareText(textDecorActivity, decoratedText, "com.whatsapp.w4b");
    }

    @Override
    public final void onEdit(String decoratedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoratedText, "text");
        TextDecorActivity textDecorActivity = this.activity;
        // No editing happens; the text is shared with package "com.facebook.orca".
        ContextUtilsKt.shareText(textDecorActivity, decoratedText, "com.facebook.orca");
    }

    @Override
    public final void onFavorite(String decoratedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoratedText, "text");
        TextDecorActivity textDecorActivity = this.activity;
        // The only method that calls shareViaSms rather than shareText or copyToClipboard.
        ContextUtilsKt.shareViaSms(textDecorActivity, decoratedText);
    }

    @Override
    public final void onMore(String decoratedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoratedText, "text");
        TextDecorActivity textDecorActivity = this.activity;
        // Shares with package "com.instagram.android".
        ContextUtilsKt.shareText(textDecorActivity, decoratedText, "com.instagram.android");
    }

    @Override
    public final void onShare(String decoratedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoratedText, "text");
        TextDecorActivity textDecorActivity = this.activity;
        // Shares with package "com.whatsapp".
        ContextUtilsKt.shareText(textDecorActivity, decoratedText, "com.whatsapp");
    }
}
