/*
 * Forwards every click to an ItemClickListener built once from the same three constructor
 * arguments, so it acts exactly as that listener does.
 */
package ui;

import android.view.View;

import app.listeners.ItemClickListener;

/**
 * The more-apps dialog's install button (opens the app in the store); the same click as ItemClickListener.
 */
public final class ContextClickListener implements View.OnClickListener {
    private final ItemClickListener target;

    public ContextClickListener(Object context, int action, Object payload) {
        this.target = new ItemClickListener(context, action, payload);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
