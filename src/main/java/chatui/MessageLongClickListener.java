/*
 * Shows a cancelable Yes/No dialog when a message row is long-pressed. Yes passes the adapter and
 * bound position to MessageDeleteConfirmListener, and No cancels the dialog.
 */
package chatui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageListAdapter adapter;
    public final int position;
    public MessageLongClickListener(MessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setMessage("Do you want to delete selected message ? This can not be undone!");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new MessageDeleteConfirmListener(adapter, position));
        builder.setNegativeButton("No", new MessageCancelListener());
        builder.create().show();
        builder.setOnCancelListener(new MessageDismissListener());
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
