/*
 * Click listener that accepts every click and does nothing with it.
 */
package app.chat.adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
