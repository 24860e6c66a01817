/*
 * Handles a click in one of two ways chosen by the type code: case 0 passes a status row's current
 * title text to the text-decor adapter's onFavorite callback, and any other value dismisses a
 * dialog belonging to the stickers screen. Owner and payload are read straight from the fields and
 * cast to the branch's types.
 */
package app.chat.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.stickers.StickersActivity;

import app.layout.ItemStatusBinding;

public final class StickersDialogDismissListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object payload;


    public StickersDialogDismissListener(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                TextDecorAdapter textDecorAdapter = (TextDecorAdapter) owner;
                ItemStatusBinding itemStatusBinding = (ItemStatusBinding) payload;
                AppCompatTextView titleText = itemStatusBinding.titleText;

                TextDecorAdapter.OnActionListener onActionListener = textDecorAdapter.listener;
                if (onActionListener != null) {
                    onActionListener.onFavorite(titleText.getText().toString());
                    return;
                }
                return;
            default:
                StickersActivity stickersActivity = (StickersActivity) owner;
                Dialog dialog = (Dialog) payload;
                // Dismissal happens only while the activity is neither finishing nor destroyed;
                // during teardown the click does nothing.
                if (!stickersActivity.isFinishing() && !stickersActivity.isDestroyed()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
