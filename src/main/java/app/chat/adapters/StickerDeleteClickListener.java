/*
 * Handles a click in one of two ways chosen by the type code: case 0 passes a status row's current
 * title text to the text-decor adapter's onEdit callback, and any other value deletes the sticker
 * files selected in the stickers screen. The delete branch removes each selected path, resets the
 * adapter's selection to a new empty list, starts the screen's file-loading task, then dismisses
 * the dialog.
 */
package app.chat.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.stickers.StickersActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.layout.ItemStatusBinding;

public final class StickerDeleteClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object payload;


    public StickerDeleteClickListener(Object owner, int type, Object payload) {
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
                TextDecorAdapter textDecorAdapter = (TextDecorAdapter) owner;
                ItemStatusBinding itemStatusBinding = (ItemStatusBinding) payload;
                AppCompatTextView titleText = itemStatusBinding.titleText;

                TextDecorAdapter.OnActionListener onActionListener = textDecorAdapter.listener;
                if (onActionListener != null) {
                    onActionListener.onEdit(titleText.getText().toString());
                    return;
                }
                return;
            default:
                StickersActivity stickersActivity = (StickersActivity) owner;
                Dialog dialog = (Dialog) payload;
                ArrayList<String> stickers = stickersActivity.adapter.selectedPaths;
                // A null or empty selection skips deletion, reset and reload, but the dialog is
                // still dismissed.
                if (stickers != null && stickers.size() != 0) {
                    Iterator<String> it = stickers.iterator();
                    while (it.hasNext()) {
                        new File(it.next()).delete();
                    }
                    // Resetting the selection means a repeated click deletes nothing.
                    stickersActivity.adapter.selectedPaths = new ArrayList<>();
                    stickersActivity.new LoadFilesTask().execute(new String[0]);
                }
                dialog.dismiss();
                return;
        }
    }
}
