/*
 * Forwards every click to an AppsClickListener made once in the constructor from the same owner,
 * type and payload, so the two listeners act alike on any view.
 */
package listeners;

import android.view.View;

import app.chat.adapters.AppsClickListener;

/**
 * The more-apps dialog's card click (opens the app in the store); the same click as AppsClickListener.
 */
public final class AppItemClickListener implements View.OnClickListener {
    private final AppsClickListener target;

    public AppItemClickListener(Object owner, int type, Object payload) {
        this.target = new AppsClickListener(owner, type, payload);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
