/*
 * Forwards every click to a MediaOrAppClickListener made once in the constructor from the same
 * owner, type and payload, so both act alike on any view.
 */
package listeners;

import android.view.View;

import app.chat.adapters.MediaOrAppClickListener;

/**
 * The more-apps dialog's image click (opens the app in the store); the same click as MediaOrAppClickListener.
 */
public final class AppLinkClickListener implements View.OnClickListener {
    private final MediaOrAppClickListener target;

    public AppLinkClickListener(Object owner, int type, Object payload) {
        this.target = new MediaOrAppClickListener(owner, type, payload);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
