/*
 * Opens a cancelable Yes/No dialog when a chat row is long-pressed. Yes hands the adapter and the
 * bound position to ChatDeleteConfirmListener, and No cancels the dialog.
 */
package chatui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ChatDeleteLongClickListener implements View.OnLongClickListener {
    public final ChatListAdapter adapter;
    public final int position;
    public ChatDeleteLongClickListener(ChatListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setMessage("Do you want to delete selected chat ? This can not be undone!");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new ChatDeleteConfirmListener(adapter, position));
        builder.setNegativeButton("No", new ChatCancelListener());
        builder.create().show();
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
