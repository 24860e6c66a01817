package chatui;

import android.content.DialogInterface;

import app.recoverdb.RecoverRepository;

/**
 * Deletes the message at the position captured at bind, by its body and row id, so other messages
 * with the same text stay. adapter.database is set in onBindViewHolder.
 */
public final class MessageDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final MessageListAdapter adapter;

    public final int position;
    public MessageDeleteConfirmListener(MessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecoverRepository repository = this.adapter.database;
        String message = this.adapter.messages.get(this.position).body;
        new RecoverRepository.DeleteByBodyTask(repository.dao).execute(message, this.adapter.messages.get(this.position).id);
    }
}
