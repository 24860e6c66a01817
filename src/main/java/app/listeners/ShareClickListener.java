/*
 * Handles a click on the glitch screen's SMS button by handing the current glitch text to the SMS
 * share helper.
 */
package app.listeners;

import android.view.View;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;

/**
 * SMS button of the glitch screen's share row (kind 1): sends the glitch text through the SMS app.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be a GlitchTextActivity, or the cast throws ClassCastException. The text is
        // read at click time, so whatever is shown then is what gets sent.
        GlitchTextActivity activity = (GlitchTextActivity) this.target;
        ContextUtilsKt.shareViaSms(activity, activity.binding.txtGlitchText.getText().toString());
    }
}
